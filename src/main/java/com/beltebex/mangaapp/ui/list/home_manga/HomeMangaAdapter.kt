/*
 * Adapts a list of HomeMangaItemData to item_home_manga rows and uses item_process_bar for the
 * progress view type. Each bind first runs the base adapter's binding. It then gives item rows a
 * new HomeMangaItemVH built from the same list entry and listener.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemHomeMangaBinding
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder

class HomeMangaAdapter(
    var items: ArrayList<HomeMangaItemData>,
    val context: Context?,
    private val mangaListener: HomeMangaItemListener
) : BaseRecyclerAdapter<HomeMangaItemData>(items, context, mangaListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layout = if (viewType == VIEW_PROG) R.layout.item_process_bar else R.layout.item_home_manga
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only item rows hold an ItemHomeMangaBinding; a progress row's binding comes from
        // item_process_bar, and casting it would throw ClassCastException.
        if (getItemViewType(position) == VIEW_ITEM) {
            val binding = holder.binding as ItemHomeMangaBinding
            binding.presenter = HomeMangaItemVH(items[position], mangaListener)
            binding.executePendingBindings()
        }
    }
}
