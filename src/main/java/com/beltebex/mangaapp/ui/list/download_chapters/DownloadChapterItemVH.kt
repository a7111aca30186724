/*
 * Presenter assigned to each chapter row's binding. It turns one DownloadChapterItemData into
 * display strings and visibility constants, returning null, empty or GONE when the item is
 * missing. Delete taps go to the listener.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.TimeUtils

class DownloadChapterItemVH(
    var downloadChapterItemData: DownloadChapterItemData?,
    var listener: DownloadChapterItemListener?,
    var isAllowDelete: Boolean
) {

    val chapterNumber: String?
        get() = if (downloadChapterItemData != null && downloadChapterItemData!!.chapter != null) {
            downloadChapterItemData!!.chapter.number
        } else null

    // Purely numeric titles are hidden, as the number is already shown
    val title: String?
        get() {
            val title = downloadChapterItemData?.chapter?.title
            // For example, "12.5" parses and yields "", while "Prologue" throws and is returned
            // unchanged.
            return try {
                if (title.isNullOrEmpty()) "" else {
                    title.toDouble()
                    ""
                }
            } catch (ex: NumberFormatException) {
                title
            }
        }

    /**
     * A numeric date is formatted, and when absent the raw dateStr text is shown instead.
     */
    val time: CharSequence?
        get() = if (downloadChapterItemData?.chapter?.date == null) downloadChapterItemData?.chapter?.dateStr else TimeUtils.getDateTimeFromMilliseconds(downloadChapterItemData?.chapter?.date)

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { view ->
            if (view.id == R.id.imv_delete) {
                listener?.onDeleteItem(downloadChapterItemData?.chapter)
            }
        }
    }

    fun isSelected(): Int {
        // Returns a View visibility constant instead of a Boolean.
        return if (downloadChapterItemData != null && downloadChapterItemData!!.isSelected == true) View.VISIBLE else View.GONE
    }

    fun isShowDelete(): Int {
        return if (isAllowDelete) View.VISIBLE else View.GONE
    }
}
