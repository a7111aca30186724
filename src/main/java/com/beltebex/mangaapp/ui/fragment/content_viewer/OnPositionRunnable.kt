package com.beltebex.mangaapp.ui.fragment.content_viewer

/**
 * Paginated reading: updates the title for the page the snap helper reports.
 */
class OnPositionRunnable(private val fragment: ContentViewerFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.currentVisiblePosition = position
        fragment.updateTitle(position, fragment.readingMode, fragment.readingDirection)
    }
}
