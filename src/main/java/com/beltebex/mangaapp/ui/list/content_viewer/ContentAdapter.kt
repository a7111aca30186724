/*
 * Shows a chapter's pages as images in a RecyclerView, with ad items mixed in. getItemViewType
 * turns each item into a view type: null items fall back to the base adapter's type, ad items get
 * a scroll or paginated ad type, and pages take the value of contentViewerMode. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder casts the binding back, then either
 * loads the page through GlideHelper at a size based on the screen or loads a native ad.
 * onViewRecycled clears the Glide image on page holders, and page taps go to mangaListener with
 * the position and tap point.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.load.engine.GlideException
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.glide.customglide.GlideHelper
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ItemAdsPaginatedBinding
import com.beltebex.mangaapp.databinding.ItemAdsScrollBinding
import com.beltebex.mangaapp.databinding.ItemContentPaginatedBinding
import com.beltebex.mangaapp.databinding.ItemContentScrollBinding
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.beltebex.mangaapp.utils.AdmobUtils
import com.beltebex.mangaapp.utils.ScreenUtils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

class ContentAdapter(

    var items: MutableList<ContentItemData?>,
    val context: Context?,
    private val mangaListener: ContentItemListener,
    private val isOfflineMode: Boolean = false,
) : BaseRecyclerAdapter<ContentItemData?>(items, context, mangaListener) {

    /**
     * ContentItemData's two constructors stamp itemType with these codes, and getItemViewType
     * compares against TYPE_ITEM_ADS to pick the ad layouts.
     */
    companion object {
        var TYPE_ITEM_CONTENT = 1
        var TYPE_ITEM_ADS = 2
    }

    /**
     * Read from Hawk once, when the adapter is created, with false as the default, so later
     * changes to the stored flag do not reach this adapter. It picks the height scale in
     * setScrollingImage.
     */
    var isStrongDevice = Hawk.get(SharePrefs.IS_DEVICE_STRONG.value, false)

    /**
     * Sets the view type of every non-null page item, so the layout chosen for pages and for ads
     * follows this value at the time each item is bound.
     */
    var contentViewerMode: ContentViewerMode = ContentViewerMode.UP_DOWN_SCROLL

    override val VISIBLE_THRESHOLD = 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // Keys must match what getItemViewType returns. VIEW_PROG is checked first, and the else
        // branch catches every other value, including ADS_PAGINATED.
        return when (viewType) {
            VIEW_PROG-> {
                val view: ViewDataBinding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
                BindingViewHolder<ViewDataBinding>(view)
            }
            ContentViewerMode.UP_DOWN_SCROLL.value -> {
                val view =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        mLayoutInflater,
                        R.layout.item_content_scroll,
                        parent,
                        false
                    )
                BindingViewHolder(view)
            }
            // Only UP_DOWN_SCROLL uses the scroll layout. All paginated modes and both horizontal
            // scroll modes share the paginated layout.
            ContentViewerMode.UP_DOWN_PAGINATED.value,
            ContentViewerMode.LEFT_RIGHT_PAGINATED.value,
            ContentViewerMode.RIGHT_LEFT_PAGINATED.value,
            ContentViewerMode.LEFT_RIGHT_SCROLL.value,
            ContentViewerMode.RIGHT_LEFT_SCROLL.value -> {
                val view =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        mLayoutInflater,
                        R.layout.item_content_paginated,
                        parent,
                        false
                    )
                BindingViewHolder(view)
            }
            ContentViewerMode.ADS_SCROLL.value -> {
                val view =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        mLayoutInflater,
                        R.layout.item_ads_scroll,
                        parent,
                        false
                    )
                BindingViewHolder<ViewDataBinding>(view)
            }
            else -> {
                val view =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        mLayoutInflater,
                        R.layout.item_ads_paginated,
                        parent,
                        false
                    )
                BindingViewHolder<ViewDataBinding>(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The view type is worked out again from the same item and mode, so each cast below
        // matches the layout inflated for that type. If they disagreed, the cast would throw
        // ClassCastException.
        val viewType = getItemViewType(position)
        when (viewType) {
            ContentViewerMode.UP_DOWN_SCROLL.value -> {
                val binding = holder.binding as ItemContentScrollBinding
                binding.presenter = ContentItemVH(items[position], mangaListener)
                // Applies the presenter at once, before the image load starts.
                binding.executePendingBindings()
                setScrollingImage(
                    binding.imvImage,
                    items[position],
                    position,
                    binding.progressBar
                )
            }
            ContentViewerMode.UP_DOWN_PAGINATED.value,
            ContentViewerMode.LEFT_RIGHT_PAGINATED.value,
            ContentViewerMode.RIGHT_LEFT_PAGINATED.value,
            ContentViewerMode.LEFT_RIGHT_SCROLL.value,
            ContentViewerMode.RIGHT_LEFT_SCROLL.value -> {
                val binding = holder.binding as ItemContentPaginatedBinding
                binding.presenter = ContentItemVH(items[position], mangaListener)
                binding.executePendingBindings()
                setPaginatedImage(
                    binding.imvImage,
                    items[position],
                    position,
                    binding.progressBar
                )
            }
            // Ad holders get no presenter, and a native ad is requested into the template on every
            // bind. The progress type has no branch, so only the base class binds it.
            ContentViewerMode.ADS_SCROLL.value -> {
                val binding = holder.binding as ItemAdsScrollBinding
                binding.executePendingBindings()
                AdmobUtils.loadNative(context, binding.myTemplate)
            }
            ContentViewerMode.ADS_PAGINATED.value -> {
                val binding = holder.binding as ItemAdsPaginatedBinding
                binding.executePendingBindings()
                AdmobUtils.loadNative(context, binding.myTemplate)
            }
        }
    }

    /**
     * Clears the Glide target on page images so a reused holder does not keep showing, or receive,
     * the previous page. Ad holders are left as they are.
     */
    override fun onViewRecycled(holder: BindingViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder.binding is ItemContentScrollBinding) {
            GlideHelper.getInstance()
                .clearImageView((holder.binding as ItemContentScrollBinding).imvImage)
        } else if (holder.binding is ItemContentPaginatedBinding) {
            GlideHelper.getInstance()
                .clearImageView((holder.binding as ItemContentPaginatedBinding).imvImage)
        } else if (holder.binding is ItemAdsScrollBinding) {

        } else if (holder.binding is ItemAdsPaginatedBinding) {

        }
    }

    /**
     * Example: an ad item in LEFT_RIGHT_PAGINATED mode gives ADS_PAGINATED.value, while the same
     * item in UP_DOWN_SCROLL gives ADS_SCROLL.value. A page item in either mode gives that mode's
     * own value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) {
            if (TYPE_ITEM_ADS == items[position]!!.itemType) {
                if (ContentViewerMode.UP_DOWN_SCROLL == contentViewerMode) ContentViewerMode.ADS_SCROLL.value else ContentViewerMode.ADS_PAGINATED.value
            } else {
                contentViewerMode.value
            }
        } else {
            super.getItemViewType(position)
        }
    }

    private fun setScrollingImage(
        imageView: PhotoView,
        item: ContentItemData?,
        pos: Int,
        progressBar: View
    ) {
        // If the item or its image is null, the method returns before loading anything or setting
        // the tap listener, so the progress bar keeps its current visibility.
        if (item?.image == null) return

        // In offline mode the cached file path replaces the network URL.
        val url: String? = if (isOfflineMode) {
            Logger.d("offline image url: " + pos + " - " + item.offlineImage)
            item.offlineImage
        } else {
            item.image
        }
        // Strong devices decode a taller image for smoother scrolling
        val scale = if (isStrongDevice) 5f else 1.5f
        // Example: on a 1080x1920 screen, a strong device requests 1080 x 9600 and others request
        // 1080 x 2880. The Float height is truncated by toInt.
        val width = ScreenUtils.getWidthScreenInPX()
        val height = ScreenUtils.getHeightScreenInPX() * scale
        Logger.d("load image size: $width x $height")
        GlideHelper.getInstance()
            .displayImageFitCenter(url, imageView, width, height.toInt(), object : GlideHelper.GlideLoadingListener {
                // Success and failure both only hide the progress bar. A failed load shows no
                // error state here.
                override fun loadSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun loadFailure(ex: GlideException?) {
                    progressBar.visibility = View.GONE
                }
            })
        // The listener is replaced on every bind and captures this bind's item and pos, so taps
        // report the page currently shown.
        imageView.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                mangaListener.onItemClicked(item.chapterDetails, pos, x, y)
            }
        })
    }

    /**
     * Works like setScrollingImage, but requests exactly one screen of width and height with no
     * scale, and does not log.
     */
    private fun setPaginatedImage(
        imageView: PhotoView,
        item: ContentItemData?,
        pos: Int,
        progressBar: View
    ) {
        if (item?.image == null) return

        val url: String? = if (isOfflineMode) {
            item.offlineImage
        } else {
            item.image
        }
        val width = ScreenUtils.getWidthScreenInPX()
        val height = ScreenUtils.getHeightScreenInPX()
        GlideHelper.getInstance()
            .displayImageFitCenter(url, imageView, width, height, object : GlideHelper.GlideLoadingListener {
                override fun loadSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun loadFailure(ex: GlideException?) {
                    progressBar.visibility = View.GONE
                }
            })
        imageView.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                mangaListener.onItemClicked(item.chapterDetails, pos, x, y)
            }
        })
    }

}
