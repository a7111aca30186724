package com.beltebex.mangaapp.ui.fragment.latest_manga;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener;

/**
 * Java, so the presenter may read listener.swipeRefreshLayout while the fragment overrides
 * getSwipeRefreshLayout().
 */
public interface LatestMangaFragmentListener extends BaseFragmentListener {
    SwipeRefreshLayout getSwipeRefreshLayout();
}
