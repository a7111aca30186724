package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import androidx.fragment.app.DialogFragment

/**
 * Callbacks through which the chapter presenter updates its dialog and reaches the DialogFragment
 * itself.
 */
interface DownloadChapterDialogListener {
    val baseDialogFragment: DialogFragment
    fun updateItemsSelectedCount(count: Int)
    fun newestClicked()
    fun oldestClicked()
}
