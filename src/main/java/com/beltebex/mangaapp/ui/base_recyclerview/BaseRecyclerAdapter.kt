package com.beltebex.mangaapp.ui.base_recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * A null item is the load-more progress row (VIEW_PROG). Binding a row within VISIBLE_THRESHOLD
 * items of the end calls listener.onLoadMore once for each list size, unless the progress row is
 * already showing, so a list that a refresh or a page left short asks again.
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

    private var requestedSize = -1

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = if (itemList[position] == null) VIEW_PROG else VIEW_ITEM

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (position + VISIBLE_THRESHOLD >= itemList.size && itemList.last() != null && itemList.size != requestedSize) {
            requestedSize = itemList.size
            // Posted: the listener changes the items, which must not happen while binding.
            holder.itemView.post { listener?.onLoadMore(position) }
        }
    }

}
