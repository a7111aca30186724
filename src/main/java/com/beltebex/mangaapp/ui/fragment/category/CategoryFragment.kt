/*
 * Shows the category list: initUI hands the layout binding to a CategoryFragmentPresenter, which
 * fetches and displays the categories, and initData adjusts the drawers of a hosting MainActivity.
 * The fragment acts as the presenter's CategoryFragmentListener and supplies the swipe-refresh
 * view. The search action opens SecondaryActivity on the search screen.
 */
package com.beltebex.mangaapp.ui.fragment.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentCategoryBinding
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment

class CategoryFragment : BaseFragment(), CategoryFragmentListener, NavViewListener {

    private lateinit var mBiding: FragmentCategoryBinding
    private var mainActivity: MainActivity? = null
    lateinit var presenter: CategoryFragmentPresenter

    override fun setLayout(): Int {
        return R.layout.fragment_category
    }

    override fun initUI() {
        setReUseBinding(true)
        setHasOptionsMenu(true)
        // The binding must be assigned before the presenter is built, because the presenter's
        // constructor calls getRefreshLayout, which reads mBiding and would throw while the
        // lateinit is still unset.
        mBiding = binding as FragmentCategoryBinding
        presenter = CategoryFragmentPresenter(this, context)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
    }

    override fun initData() {
        // This runs only under MainActivity, where the right drawer is turned off and the left one
        // on; elsewhere mainActivity stays null, so the search action does nothing but still
        // returns true.
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.enableDrawerLeftMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Visibility is set by position, so the order of items in the menu at this point decides
        // which action shows: here the first is shown and the second is hidden.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val myBundle = Bundle()
                // The target screen is named by SearchFragment's class name under
                // KEY_FRAGMENT_TAG.
                myBundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, myBundle)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged() {

    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    override fun initListener() {

    }

    override fun sortAlphabetically() {

    }

    override fun sortLatestUpdates() {

    }

    override fun sortRecommendation() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun displayGrid() {

    }

    override fun displayList() {

    }
}
