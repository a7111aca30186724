/*
 * Shows favourite manga in grid or list cells and takes the view-type choice from MangaAdapter.
 * Because getItemViewType is inherited, a null entry becomes a progress row and any other entry
 * takes the current display mode's value. onCreateViewHolder maps that type to one of the
 * favourite layouts, and onBindViewHolder attaches a new MangaItemVH on every bind.
 */
package com.beltebex.mangaapp.ui.list.favorite

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemGridFavoriteBinding
import com.beltebex.mangaapp.databinding.ItemListFavoriteBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import com.beltebex.mangaapp.ui.list.manga.MangaItemVH

/**
 * MangaAdapter with the favourite rows (item_grid_favorite / item_list_favorite), bound to the
 * same MangaItemVH.
 */
class FavoriteAdapter(
    private val favoriteItems: List<MangaItemData?>,
    context: Context?,
    private val favoriteListener: MangaItemListener
) : MangaAdapter(favoriteItems, context, favoriteListener) {

    /**
     * Any type that is neither the progress type nor the list value falls to the grid layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layout = when (viewType) {
            BaseRecyclerAdapter.VIEW_PROG -> R.layout.item_process_bar
            DisplayMode.LIST.value -> R.layout.item_list_favorite
            else -> R.layout.item_grid_favorite
        }
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The entry is null for a progress row; MangaItemVH takes a nullable item, so building it
        // cannot fail there.
        val presenter = MangaItemVH(favoriteItems[position], favoriteListener)
        // A progress-bar binding matches neither branch, so it gets no presenter.
        when (val binding = holder.binding) {
            is ItemGridFavoriteBinding -> binding.presenter = presenter
            is ItemListFavoriteBinding -> binding.presenter = presenter
        }
        // Applies the new presenter now rather than on the next frame, so a recycled row is not
        // laid out with its previous item's data.
        holder.binding.executePendingBindings()
    }
}
