/*
 * Drives a manga search screen: text typed into the search box is debounced and handed to the
 * presenter, while the keyboard's search action submits at once. Two spinners choose a manga
 * source and a category. The presenter reads these back through the overridden mangaSource and
 * category properties. initData creates the presenter that every listener and spinner callback
 * calls. The presenter answers through the category-loaded callbacks, which rebuild the category
 * spinner, and through showEmptyScreen and showMangaListScreen, which switch between the empty
 * message and the result list.
 */
package com.beltebex.mangaapp.ui.fragment.search

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.databinding.FragmentSearchBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.DialogUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.orhanobut.hawk.Hawk

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class SearchFragment : BaseFragment(), SearchFragmentListener {

    private lateinit var mBinding: FragmentSearchBinding
    lateinit var presenter: SearchFragmentPresenter
    private var layoutManager: GridLayoutManager? = null
    private lateinit var publishSubject: PublishSubject<String>
    /**
     * Holds the current source. It starts as MangaInn and is replaced whenever the source spinner
     * reports a selection.
     */
    override var mangaSource: MangaSource = MangaSource.MangaInn
    /**
     * An empty string means all categories. The Eden callback stores a category title here and the
     * Hub callback stores a category id.
     */
    override var category = ""

    override fun setLayout(): Int {
        return R.layout.fragment_search
    }

    override fun initUI() {
        mBinding = binding as FragmentSearchBinding
        UIUtils.showSoftKeyboardDelay(mBinding.appBar.etSearch, context)
    }

    override fun initData() {
        presenter = SearchFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        initFilter()
        initRecyclerView()

        showGuideSourceSelected()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener { onBackPressed() }
        mBinding.appBar.btnClearText.setOnClickListener {
            // setText also fires the TextWatcher below, so the debounced path sends another empty
            // query 500 ms after the direct call on the next line.
            mBinding.appBar.etSearch.setText(null)
            presenter.searchMangas("")
            hideKeyboard()
        }
        mBinding.appBar.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                // Submitting from the keyboard skips the debounce and searches the current text
                // immediately. Returning true marks the action as handled.
                presenter.searchMangasBySubmit(mBinding.appBar.etSearch.text.toString())
                hideKeyboard()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
        publishSubject = PublishSubject.create()
        // Only the last text seen after 500 ms without a change reaches searchMangas. For example,
        // typing "abc" quickly sends one query for "abc" rather than three.
        publishSubject.debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxScheduler.applyNewThreadSchedulers())
                .subscribe(Consumer { t: String -> this.presenter.searchMangas(t) })
        mBinding.appBar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke feeds the subject, and the debounce above decides which values
                // get through.
                publishSubject.onNext(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard when a scroll settles, so the keyboard does not cover results
                // the user is browsing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UIUtils.hideSoftKeyboard(baseActivity as Activity)
                }
            }
        })
    }

    private fun initFilter() {
        //init first time
        presenter.getCategory()
        context?.let { c ->
            val mangaSources: MutableList<String> = mutableListOf()
            // Sources are added in a fixed order and only if enabled, so spinner positions depend
            // on which sources are on. If MangaHub is disabled, position 0 is MangaInn.
            if (MyApplication.instance().isMangaSourceEnable(MangaSource.MangaHub)) {
                mangaSources.add(MangaSource.MangaHub.title)
            }
            if (MyApplication.instance().isMangaSourceEnable(MangaSource.MangaInn)) {
                mangaSources.add(MangaSource.MangaInn.title)
            }
            if(MyApplication.instance().isMangaSourceEnable(MangaSource.MangaBulu)){
                mangaSources.add(MangaSource.MangaBulu.title)
            }
            val mangaSourceAdapter = ArrayAdapter(c, R.layout.item_spinner, mangaSources)
            mangaSourceAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerMangaSource.adapter = mangaSourceAdapter
            mBinding.spinnerMangaSource.setSelection(0)
            mBinding.spinnerMangaSource.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The source is taken from the shown row text, not the position. A title that
                    // fromTitle cannot match falls back to MangaHub.
                    mangaSource = MangaSource.fromTitle((view as TextView).text.toString()) ?: MangaSource.MangaHub

                    // A source change starts a new search and then reloads categories. The reload
                    // rebuilds the category spinner and selects its first entry again.
                    presenter.searchMangasBySubmit()
                    //get category by source
                    presenter.getCategory()
                    //show hide filter category
                    when (mangaSource) {
                        // Only MangaHub shows the category filter. MangaInn and MangaBulu hide it.
                        MangaSource.MangaHub -> mBinding.cvFilterCategory.visibility = View.VISIBLE
                        MangaSource.MangaInn, MangaSource.MangaBulu -> mBinding.cvFilterCategory.visibility = View.GONE
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The list holds the "all" entry at index 0, so spinner position p matches categories[p - 1].
     */
    override fun onLoadEdenCategorySuccess(categories: MutableList<Category>) {
        val categoriesStr: MutableList<String> = mutableListOf()
        categoriesStr.add(getString(R.string.category_all))
        categories.forEach { categoriesStr.add(it.title) }
        context?.let { c ->
            val categoryAdapter = ArrayAdapter(c, R.layout.item_spinner, categoriesStr)
            categoryAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerCategory.adapter = categoryAdapter
            mBinding.spinnerCategory.setSelection(0)
            mBinding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position == 0) {
                        this@SearchFragment.category = ""
                    } else {
                        // For categories [A, B], the list is [All, A, B]. Position 2 stores the
                        // title "B" as the category.
                        this@SearchFragment.category = categoriesStr[position]
                    }

                    // Unlike the Hub callback, this one searches through searchMangasBySubmit.
                    presenter.searchMangasBySubmit()
                }
            }
        }
    }

    /**
     * Builds the same "all"-first list as the Eden callback, but a selection is mapped back to a
     * category id.
     */
    override fun onLoadHubCategorySuccess(categories: MutableList<Category>) {
        context?.let { c ->
            val categoriesStr: MutableList<String> = mutableListOf()
            categoriesStr.add(c.getString(R.string.category_all))
            categories.forEach { categoriesStr.add(it.title) }
            val categoryAdapter = ArrayAdapter(c, R.layout.item_spinner, categoriesStr)
            categoryAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerCategory.adapter = categoryAdapter
            mBinding.spinnerCategory.setSelection(0)
            mBinding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position == 0) {
                        this@SearchFragment.category = ""
                    } else {
                        val selected = categoriesStr[position]
                        // The loop does not stop at the first match. With duplicate titles the
                        // last match's id wins, and with no match the previous category stays.
                        for (cat in categories) {
                            if (cat.title == selected) {
                                this@SearchFragment.category = cat.id
                            }
                        }
                    }
                    presenter.searchMangas()
                }
            }
        }
    }

    override fun showEmptyScreen() {
        // With no search text the message is hidden, but the empty layout below is still shown and
        // the list hidden.
        if (TextUtils.isEmpty(presenter.searchText)) {
            mBinding.tvEmpty.visibility = View.GONE
        } else {
            mBinding.tvEmpty.visibility = View.VISIBLE
            context?.let {
                val emptySearch = it.getString(R.string.search_sorry_s_is_not_found)
                emptySearch?.run {
                    // Puts the current search text into the placeholder of the "not found" string.
                    mBinding.tvEmpty.text = String.format(this, presenter.searchText)
                }
            }
        }
        mBinding.llEmpty.visibility = View.VISIBLE
        mBinding.recyclerView.visibility = View.GONE
    }

    override fun showMangaListScreen() {
        mBinding.llEmpty.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE
    }

    override fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    private fun initRecyclerView() {
        presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        // The grid's span count is DisplayMode.LIST.value, matching the LIST mode set on the
        // adapter just above.
        layoutManager = GridLayoutManager(context, DisplayMode.LIST.value)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
    }

    private fun hideKeyboard() {
        UIUtils.hideSoftKeyboard(context, this.rootView)
    }

    override fun onConfigurationChanged() {

    }

    companion object {
        /**
         * Returns a new, argument-free fragment instance.
         */
        fun createIntent(): SearchFragment {
            return SearchFragment()
        }
    }

    private  fun showGuideSourceSelected(){
        // The tip dialog appears only while the stored flag is false, with false as the default.
        // The flag is set straight after showing, so the tip appears only on the first visit.
        val isShowedSearchHelp = Hawk.get(SharePrefs.IS_SHOWED_SEARCH_HELP.value, false)
        if(!isShowedSearchHelp){
            DialogUtils.showDialog(context, getString(R.string.search_tips),getString(R.string.search_tips_msg),
                    getString(R.string.search_tip_btn_ok))
            Hawk.put(SharePrefs.IS_SHOWED_SEARCH_HELP.value, true)
        }
    }
}
