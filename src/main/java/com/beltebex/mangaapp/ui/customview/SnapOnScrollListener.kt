package com.beltebex.mangaapp.ui.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position snapHelper would snap to: onPosition each time it is checked and
 * onSnapPositionChange when it differs from the last one, either on every scroll or only when
 * scrolling stops (behavior). Every onScrolled is passed on as well.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior,
    var listener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {

    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onPosition(position: Int)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener?.onScrolled(recyclerView, dx, dy)
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        listener?.onPosition(position)
        if (position != snapPosition) {
            snapPosition = position
            listener?.onSnapPositionChange(position)
        }
    }
}
