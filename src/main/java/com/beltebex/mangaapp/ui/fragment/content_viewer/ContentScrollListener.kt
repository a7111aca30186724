package com.beltebex.mangaapp.ui.fragment.content_viewer

import androidx.recyclerview.widget.RecyclerView

/**
 * Continuous-scroll reading: hides the bars while the user scrolls and keeps the title's page
 * number on the last visible item.
 */
class ContentScrollListener(private val fragment: ContentViewerFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A layout pass reports (0, 0); only a real scroll hides the bars.
        if (dx != 0 || dy != 0) {
            fragment.hideAppBar()
            fragment.hideMenuSetting()
        }
        val position = fragment.layoutManager.findLastVisibleItemPosition()
        if (position < 0) return
        fragment.currentPosition = fragment.layoutManager.findFirstVisibleItemPosition()
        fragment.currentVisiblePosition = position
        fragment.updateTitle(position, fragment.readingMode, fragment.readingDirection)
    }
}
