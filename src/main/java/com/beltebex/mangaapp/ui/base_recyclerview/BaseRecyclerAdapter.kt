package com.beltebex.mangaapp.ui.base_recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A null item is the load-more progress row (VIEW_PROG). When attached to a RecyclerView, scrolling
 * within VISIBLE_THRESHOLD items of the end calls listener.onLoadMore once per approach, unless the
 * progress row is already showing.
 */
abstract class BaseRecyclerAdapter<T>(
    private val itemList: List<T?>,
    context: Context?,
    @JvmField protected val listener: BaseRecyclerListener?
) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    companion object {
        const val VIEW_PROG = -1
        const val VIEW_ITEM = 0
    }

    open val VISIBLE_THRESHOLD: Int = 5

    @JvmField
    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        private var isNearEnd = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (lastVisible + VISIBLE_THRESHOLD < itemList.size) {
                isNearEnd = false
            } else if (!isNearEnd && itemList.isNotEmpty() && itemList.last() != null) {
                isNearEnd = true
                // Posted: the listener changes the items, which must not happen inside a scroll callback.
                recyclerView.post { listener?.onLoadMore(lastVisible) }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(loadMoreListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(loadMoreListener)
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = if (itemList[position] == null) VIEW_PROG else VIEW_ITEM

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {}
}
