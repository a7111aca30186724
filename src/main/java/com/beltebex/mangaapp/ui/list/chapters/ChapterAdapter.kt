/*
 * Binds chapter rows, inflating either a progress-bar row or a chapter row per view type, and
 * gives each chapter row a ChapterItemVH presenter. After binding, it sets a new icon, a dimmed
 * read color or a download icon by looking up the chapter id in the read and downloaded id lists.
 * markReadChapter adds an id and rebinds the matching rows, so indicators refresh through the same
 * bind path.
 */
package com.beltebex.mangaapp.ui.list.chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemChapterBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.DeprecatedUtils
import com.beltebex.mangaapp.utils.UIUtils
import java.util.Calendar

class ChapterAdapter constructor(
    items: List<ChapterItemData?>,
    val context: Context?,
    private val mangaListener: ChapterItemListener,
    var readChapterIds: MutableList<String>?,
    var downloadedChapterIds: List<String>?,
) : BaseRecyclerAdapter<ChapterItemData?>(items, context, mangaListener) {
    var items: List<ChapterItemData?> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding
        val holder: BindingViewHolder<ViewDataBinding>

        // VIEW_PROG gets the progress-bar layout; any other view type gets the chapter layout,
        // which onBindViewHolder casts to ItemChapterBinding.
        if (viewType == VIEW_PROG) {
            binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    mLayoutInflater,
                    R.layout.item_process_bar,
                    parent,
                    false,
                )
            holder = BindingViewHolder(binding)
        } else {
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                R.layout.item_chapter,
                parent,
                false,
            )
            holder = BindingViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A new presenter is built on each bind, and executePendingBindings writes its values now,
        // before setIndicatorItem changes the same views directly.
        if (getItemViewType(position) == VIEW_ITEM) {
            val mBinding = holder.binding as ItemChapterBinding
            val presenter = ChapterItemVH(items[position], mangaListener)
            mBinding.presenter = presenter
            mBinding.executePendingBindings()
            val data = items[position]
            if (data != null) {
                setIndicatorItem(data, mBinding)
            }
        }
    }

    private fun setIndicatorItem(
        chapterItemData: ChapterItemData,
        mBinding: ItemChapterBinding,
    ) {
        val chapterId = chapterItemData.chapter.id
        // A null read list counts every chapter as unread.
        val isRead = readChapterIds?.contains(chapterId) ?: false
        // Elapsed milliseconds are divided by 86,400,000 with integer division, so whole days are
        // compared: 200,000,000 ms gives 2 days. A future date gives a negative count and also
        // passes.
        val time = chapterItemData.chapter.date
        // A chapter counts as new if it is unread and dated within the last 7 days
        val isNew = !isRead && time != null && (
            (Calendar.getInstance().timeInMillis - time) / (24 * 60 * 60 * 1000) < Constants.NEW_CHAPTER_DAY_COUNT
            )
        val isDownloaded = downloadedChapterIds?.contains(chapterId) ?: false

        // Rows are recycled, so the icon and colors are reset first; otherwise a reused row would
        // keep an old new or read look. If getColor returns null the color stays as it was.
        mBinding.imvNew.visibility = View.GONE
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapter.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapterNumber.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvTitle.setTextColor(it) }

        // The branches never overlap, since isNew already requires an unread chapter.
        if (isNew) {
            mBinding.imvNew.visibility = View.VISIBLE
        } else if (isRead) {
// Use local color
            mBinding.tvChapter.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvChapterNumber.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvTitle.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
        }

        mBinding.imvDownload.visibility = if (isDownloaded) View.VISIBLE else View.GONE
    }

    /**
     * The id is appended with no duplicate check; with a null read list nothing is stored, yet
     * matching rows are still rebound and show as unread. Each matching row reruns
     * onBindViewHolder.
     */
    fun markReadChapter(chapterId: String) {
        readChapterIds?.add(chapterId)
        for (i in items.indices) {
            if (items[i]?.chapter?.id == chapterId) {
                notifyItemChanged(i)
            }
        }
    }
}
