package com.beltebex.mangaapp.ui.base_recyclerview;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Paged list presenter. initData and the refreshes call loadData; subclasses fetch a page there
 * (currentPage starts at 1, or an offset from items.size) and hand it to addItems. A refresh
 * marks isRefresh, so the next addItems replaces the list. Load-more runs only while isLoadMore
 * is true: it calls loadData, then appends a null progress item that addItems removes.
 * Java, so Kotlin may write both isLoadMore and loadMore, items and getItems(), adapter and
 * setAdapter().
 */
public abstract class BaseRecyclerViewPresenter<T> extends BaseFragmentPresenter
        implements BaseRecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    private static final int FIRST_PAGE = 1;

    private final List<T> items = new ArrayList<>();
    @Nullable
    private BaseRecyclerAdapter<?> adapter;
    @Nullable
    private final SwipeRefreshLayout swipeRefreshLayout;
    private boolean loadMore = false;
    private boolean refresh = false;
    private int currentPage = FIRST_PAGE;
    @Nullable
    private Disposable disposable2;

    public BaseRecyclerViewPresenter(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    public BaseRecyclerViewPresenter() {
        this(null);
    }

    public List<T> getItems() {
        return items;
    }

    @Nullable
    public BaseRecyclerAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Nullable
    public Disposable getDisposable2() {
        return disposable2;
    }

    public void setDisposable2(@Nullable Disposable disposable2) {
        this.disposable2 = disposable2;
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
    }

    public void addItems(List<T> list) {
        if (refresh) {
            items.clear();
            refresh = false;
        }
        items.removeAll(Collections.singleton(null));
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        onRefreshWithoutIndicator();
    }

    public void onRefreshWithoutIndicator() {
        refresh = true;
        currentPage = FIRST_PAGE;
        loadData();
    }

    @Override
    public void onLoadMore(int position) {
        if (!loadMore) {
            return;
        }
        currentPage++;
        loadData();
        items.add(null);
        if (adapter != null) {
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public <I> void onClickItem(I item) {
    }
}
