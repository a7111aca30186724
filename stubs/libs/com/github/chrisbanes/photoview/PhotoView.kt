// Stands in for PhotoView (com.github.chrisbanes.photoview): an ImageView that reports taps as fractions of its size.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView?, x: Float, y: Float)
}

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var listener: OnPhotoTapListener? = null
    private var tapX = 0.5f
    private var tapY = 0.5f

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            tapX = event.x / width
            tapY = event.y / height
            performClick()
        }
        return true
    }

    /**
     * Unlike PhotoView, where only a confirmed single tap reaches onPhotoTap, every performClick
     * here reports one, at the centre unless touched.
     */
    override fun performClick(): Boolean {
        super.performClick()
        listener?.onPhotoTap(this, tapX, tapY)
        tapX = 0.5f
        tapY = 0.5f
        return true
    }
}
