package com.beltebex.mangaapp.ui.fragment.completed_manga;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener;

/**
 * Java, so the presenter may read listener.swipeRefreshLayout while the fragment overrides
 * getSwipeRefreshLayout().
 */
public interface CompletedMangaFragmentListener extends BaseFragmentListener {
    SwipeRefreshLayout getSwipeRefreshLayout();
}
