/*
 * Inflates the chapter-selection dialog, reads the manga from its arguments and hands it to a
 * DownloadChapterDialogPresenter bound to the layout, with this dialog as the listener. The
 * presenter then updates the view back through the listener methods: the selected-count label and
 * the highlight of the newest and oldest buttons.
 */
package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.DialogDownloadChaptersBinding
import com.beltebex.mangaapp.utils.UIUtils

/**
 * Lets the user pick chapters of the manga in argument KEY_MANGA and download them.
 */
class DownloadChapterDialog : DialogFragment(), DownloadChapterDialogListener {
    private lateinit var mBinding: DialogDownloadChaptersBinding

    override val baseDialogFragment: DialogFragment
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogDownloadChaptersBinding.inflate(inflater, container, false)
        // Null when the argument is missing, for example when the dialog was not built by
        // newInstance; the value is passed to the presenter as it is.
        val manga: Manga? = arguments?.getParcelable(KEY_MANGA)
        mBinding.presenter = DownloadChapterDialogPresenter(manga, this, context)
        mBinding.executePendingBindings()
        // Shows a count of zero until the presenter reports a selection.
        updateItemsSelectedCount(0)
        return mBinding.root
    }

    override fun updateItemsSelectedCount(count: Int) {
        mBinding.tvSelectedCount.text = getString(R.string.download_selected_count, count)
    }

    override fun newestClicked() {
        mBinding.btnNewest.changeButtonColor(true)
        mBinding.btnOldest.changeButtonColor(false)
    }

    override fun oldestClicked() {
        mBinding.btnOldest.changeButtonColor(true)
        mBinding.btnNewest.changeButtonColor(false)
    }

    private fun TextView.changeButtonColor(isEnable: Boolean) {
        // These are theme attributes, so the colours follow the active theme; when
        // UIUtils.getColor returns null, the text colour is left as it was.
        val color = if (isEnable) R.attr.colorAppPrimary else R.attr.colorAppTextSilver
        UIUtils.getColor(color, context)?.let { setTextColor(it) }
    }

    companion object {
        const val KEY_MANGA = "KEY_MANGA"

        fun newInstance(manga: Manga): DownloadChapterDialog {
            val dialog = DownloadChapterDialog()
            dialog.arguments = bundleOf(KEY_MANGA to manga)
            return dialog
        }
    }
}
