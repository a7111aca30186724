/*
 * Keeps an item's typed data binding and uses its root as the item view.
 */
package com.beltebex.mangaapp.ui.base_recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
