/*
 * Shows CategoryItemData in a RecyclerView as progress-bar rows or category rows, and each
 * category row is bound to a CategoryItemVH built from its item. Non-null items take their view
 * type from displayMode, so displayMode decides which rows get bound here.
 */
package com.beltebex.mangaapp.ui.list.category

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemCategoryBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder

class CategoryAdapter(
        var items: List<CategoryItemData>,
        val context: Context?,
        private val mangaListener: CategoryItemListener
) : BaseRecyclerAdapter<CategoryItemData>(items, context, mangaListener) {
    var displayMode = DisplayMode.GRID


    /**
     * VIEW_PROG gets the progress-bar layout; any other type gets item_category.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding
        if (viewType == VIEW_PROG) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
        } else {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_category, parent, false)
        }

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only rows whose type equals the GRID value are cast and bound here; in other modes a row
        // gets only the base class's binding.
        if (this.getItemViewType(position) == DisplayMode.GRID.value) {
            val binding = holder.binding as ItemCategoryBinding
            binding.presenter = CategoryItemVH(this.items[position], mangaListener)
            binding.executePendingBindings()
        }   // end item view type
    }


    override fun getItemViewType(position: Int): Int {
        // A null entry takes the base adapter's view type; any other entry takes displayMode's
        // value.
        return if (items[position] != null)
            displayMode.value
        else
            super.getItemViewType(position)
    }

}
