/*
 * Shows a manga's chapters as rows the user can pick for download or delete, with an optional
 * progress-bar row type. Each item row gets a DownloadChapterItemVH presenter for its bound text.
 * setIndicatorItem then styles the row from the read-ID and downloaded-ID lists: a "new" badge or
 * grey text, plus one status icon. markReadChapter updates the shared read list and redraws
 * matching rows, so that list must stay the one this adapter reads from.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemDownloadChapterBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.DeprecatedUtils
import com.beltebex.mangaapp.utils.UIUtils

import java.util.Calendar

class DownloadChapterAdapter(
    var items: List<DownloadChapterItemData?>,
    val context: Context?,
    private val mangaListener: DownloadChapterItemListener,
    var readChapterIds: MutableList<String>?,
    var downloadedChapterIds: List<String>?,
    var isAllowDelete: Boolean = false
) :
    BaseRecyclerAdapter<DownloadChapterItemData>(items, context, mangaListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // VIEW_PROG rows use the progress-bar layout, and any other type gets a chapter row.
        return if (viewType == VIEW_PROG) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_download_chapter, parent, false)
            BindingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only chapter rows get a presenter and indicators, since progress rows have no chapter
        // binding. The presenter is built even for a null item because DownloadChapterItemVH
        // handles null.
        if (getItemViewType(position) == VIEW_ITEM) {
            val mBinding = holder.binding as ItemDownloadChapterBinding
            mBinding.presenter =
                DownloadChapterItemVH(items[position], mangaListener, isAllowDelete)
            mBinding.executePendingBindings()
            val itemData = items[position]
            if (itemData != null) {
                setIndicatorItem(itemData, mBinding)
            }
        }
    }

    private fun setIndicatorItem(itemData: DownloadChapterItemData, mBinding: ItemDownloadChapterBinding) {
        val id = itemData.chapter.id
        // Read state is plain membership in readChapterIds, and a null list counts as unread.
        val isRead = readChapterIds != null && !readChapterIds!!.isEmpty() && readChapterIds!!.contains(id)
        val date = itemData.chapter.date ?: 0.0
        val calendar: Calendar = Calendar.getInstance()
        // Elapsed time is fractional days. A chapter dated 36 hours ago gives 1.5, which is new
        // when below NEW_CHAPTER_DAY_COUNT. A missing date becomes 0.0, so it is measured from the
        // epoch. Read chapters are never new.
        val isNew = !isRead && (calendar.timeInMillis - date) / (24 * 60 * 60 * 1000) < Constants.NEW_CHAPTER_DAY_COUNT;

        val isDownloaded = downloadedChapterIds?.contains(id) ?: false

        // Rows are recycled, so the badge and colours are reset before the new state is applied.
        // Otherwise a row would keep the previous chapter's grey text or badge.
        mBinding.imvNew.visibility = View.GONE

        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapter.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvChapterNumber.setTextColor(it) }
        UIUtils.getColor(R.attr.colorAppBlack, context)?.let { mBinding.tvTitle.setTextColor(it) }
        // The new badge takes priority over the read styling.
        if (isNew) {
            mBinding.imvNew.visibility = View.VISIBLE
        } else if (isRead) {
            mBinding.tvChapter.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvChapterNumber.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
            mBinding.tvTitle.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
        }

        // The icon priority is downloaded, then selected, then trash when deletion is allowed.
        // Otherwise the icon stays hidden.
        mBinding.imvTicked.visibility = View.GONE
        if (isDownloaded) {
            mBinding.imvTicked.visibility = View.VISIBLE
            mBinding.imvTicked.setImageResource(R.drawable.ic_downloaded)
        } else if (itemData.isSelected) {
            mBinding.imvTicked.visibility = View.VISIBLE
            mBinding.imvTicked.setImageResource(R.drawable.ic_tick)
        } else if (isAllowDelete) {
            mBinding.imvTicked.visibility = View.VISIBLE
            mBinding.imvTicked.setImageResource(R.drawable.ic_trash)
        }


        mBinding.llParent.setOnClickListener {
            // Taps on already downloaded chapters are ignored.
            if (!isDownloaded) {
                listener?.onClickItem(itemData)
            }
        }
    }

    /**
     * If readChapterIds is null, nothing is recorded, yet matching rows are still redrawn. Every
     * row whose chapter ID matches is refreshed, not just the first.
     */
    fun markReadChapter(chapterId: String) {
        readChapterIds?.add(chapterId)
        val size = items.size
        for (i in 0 until size) {
            val id = items[i]?.chapter?.id
            if (id == chapterId) {
                notifyItemChanged(i)
            }
        }
    }
}
