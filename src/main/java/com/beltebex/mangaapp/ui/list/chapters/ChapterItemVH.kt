/*
 * Presents one chapter row to data binding, deriving display text from the wrapped ChapterItemData
 * and forwarding row clicks to the listener.
 */
package com.beltebex.mangaapp.ui.list.chapters

import android.view.View
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.TimeUtils

class ChapterItemVH(
    var chapterItemData: ChapterItemData?,
    var listener: ChapterItemListener?,
) {
    val chapterNumber: String?
        get() = chapterItemData?.chapter?.number
    val title: String?
        get() {
            val title = chapterItemData?.chapter?.title
            // A title that parses as a number, such as "12" or "12.5", yields an empty string, as
            // do null and empty titles; "Prologue" is returned unchanged.
            try {
                if (title.isNullOrEmpty()) {
                    return ""
                }
                title.toDouble() // to check if title is number
                return ""
            } catch (e: NumberFormatException) {
            }
            return title
        }

    val time: CharSequence?
        get() {
            // Formats the millisecond date when present, else falls back to dateStr, which may be
            // null.
            val time = chapterItemData?.chapter?.date
            return if (time == null) {
                chapterItemData?.chapter?.dateStr
            } else {
                TimeUtils.getDateTimeFromMilliseconds(time)
            }
        }

    fun onItemClicked(): View.OnClickListener {
        // Only clicks on ll_parent reach the listener, passing the chapter or null.
        return View.OnClickListener { v: View ->
            if (v.id == R.id.ll_parent) listener?.onClickItem(chapterItemData?.chapter)
        }
    }
}
