/*
 * Wraps one Chapter with a selection flag that starts false and can be changed.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import com.beltebex.mangaapp.app_model.Chapter

class DownloadChapterItemData(val chapter: Chapter) {
    var isSelected: Boolean = false
}
