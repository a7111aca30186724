package com.beltebex.mangaapp.ui.fragment.popular;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener;

/**
 * Java, so the presenter may read listener.swipeRefreshLayout while the fragment overrides
 * getSwipeRefreshLayout().
 */
public interface PopularFragmentListener extends BaseFragmentListener {
    SwipeRefreshLayout getSwipeRefreshLayout();
}
