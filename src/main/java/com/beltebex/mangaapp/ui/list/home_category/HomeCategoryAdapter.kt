/*
 * Turns a list of HomeCategoryItemData into RecyclerView rows, using either a progress-bar layout
 * or a category item layout depending on the view type the base adapter reports.
 * onCreateViewHolder picks and inflates the layout. onBindViewHolder lets the base class bind
 * first, then gives item rows a HomeCategoryItemVH presenter built from this class's own items
 * list and the shared listener.
 */
package com.beltebex.mangaapp.ui.list.home_category

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemHomeCategoryBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder

class HomeCategoryAdapter(
    items: List<HomeCategoryItemData>,
    val context: Context?,
    private val mangaListener: HomeCategoryItemListener
) :
    BaseRecyclerAdapter<HomeCategoryItemData>(items, context, mangaListener) {

    /**
     * onBindViewHolder reads rows from this list by position; it starts as the same list handed to
     * the base adapter.
     */
    var items = items

    var displayMode = DisplayMode.GRID


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // VIEW_PROG rows get the progress bar; every other type, including VIEW_ITEM, gets the
        // category item layout.
        return if (viewType == VIEW_PROG) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_process_bar,
                parent,
                false
            )
            BindingViewHolder(binding)
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_home_category,
                parent,
                false
            )
            BindingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        if(getItemViewType(position) == VIEW_ITEM){
            // The cast holds because VIEW_ITEM rows were inflated from item_home_category in
            // onCreateViewHolder.
            var b = holder.binding as ItemHomeCategoryBinding
            b.presenter = HomeCategoryItemVH(items[position], mangaListener)
            // Applies the new presenter right away, so a recycled row does not briefly show the
            // previous item.
            b.executePendingBindings()
        }
    }
}
