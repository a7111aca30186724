/*
 * Loads categories from MangaHubService and shows them in a CategoryAdapter, wrapping each one as
 * a CategoryItemData. Construction hands the fragment's refresh layout to the base presenter, sets
 * the adapter and shows progress. loadData then subscribes and hides progress when the request
 * ends. A tap on a category bundles it and navigates to the category-details screen.
 */
package com.beltebex.mangaapp.ui.fragment.category

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragment
import com.beltebex.mangaapp.ui.list.category.CategoryAdapter
import com.beltebex.mangaapp.ui.list.category.CategoryItemData
import com.beltebex.mangaapp.ui.list.category.CategoryItemListener

import io.reactivex.functions.Consumer

import javax.inject.Inject

class CategoryFragmentPresenter : BaseRecyclerViewPresenter<CategoryItemData>,
    CategoryItemListener {


    @Inject
    lateinit var mangaHubService: MangaHubService
    val listener: CategoryFragmentListener
    override var context: Context? = null

    constructor(listener: CategoryFragmentListener, context: Context?) : super(listener.getRefreshLayout()) {
        this.listener = listener
        this.context = context
        // The adapter receives this presenter as its item listener, so taps come back through
        // onClickItem.
        setAdapter(CategoryAdapter(items, context, this))
        initData()
    }

    override fun initInject() {
        MyApplication.instance().getAppComponent().inject(this)
    }

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()
        // The previous subscription is handed to RxScheduler.onStop before the field is
        // overwritten with the new one.
        RxScheduler.onStop(disposable)

        // Progress is hidden on completion, on error and inside addDataToItems, so each way the
        // request can end clears it.
        disposable = (mangaHubService.getCategory()
            .doOnTerminate {
                listener.hideProgress()
            }
            .subscribe(
                Consumer { category -> addDataToItems(category) },
                Consumer { e ->
                    listener.hideProgress()

                    ErrorHandler.showError(e, listener.baseActivity)
                }
            ))
    }

    /**
     * An empty list still reaches addItems, with nothing to append.
     */
    private fun addDataToItems(categories: List<Category>) {
        listener.hideProgress()
        val list: MutableList<CategoryItemData> = ArrayList()
        for (i in categories.indices) {
            val item = CategoryItemData(categories[i])
            list.add(item)
        }
        addItems(list)
    }


    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)

    }

    override fun onRefresh() {
        super.onRefresh()

    }

    override fun <T : Any?> onClickItem(itemData: T) {
        super.onClickItem(itemData)
        // The adapter must pass a Category here; any other item type throws ClassCastException.
        val tempItemData = itemData as Category
        val myBundle = Bundle()
        // This uses the same key that CategoryDetailsFragment reads back in
        // loadPassedParamsIfNeeded.
        myBundle.putParcelable(CategoryDetailsFragment.KEY_CATEGORY, tempItemData)
        listener.navControllerTo(R.id.action_view_category_details, R.id.nav_category, myBundle)
    }
}
