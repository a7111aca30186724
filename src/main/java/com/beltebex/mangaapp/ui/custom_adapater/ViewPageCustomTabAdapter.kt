/*
 * Feeds a view pager from two parallel lists, one of fragments and one of titles. The lists are
 * replaced wholesale or appended in pairs. getItemPosition returns POSITION_NONE, so every page is
 * rebuilt when the data set changes. destroyItem removes pages beyond the new count straight from
 * their fragment manager. Titles can be switched off, in which case they are returned as null.
 */
package com.beltebex.mangaapp.ui.custom_adapater

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPageCustomTabAdapter(
    manager: FragmentManager,
    private val context: Context
) : FragmentStatePagerAdapter(manager) {

    private val mFragmentList: ArrayList<Fragment> = arrayListOf()
    private val mFragmentTitleList: ArrayList<String> = arrayListOf()
    private var isShowTitle: Boolean = true

    init {
        mFragmentList.clear()
    }

    /**
     * Leaves the titles alone, so callers must keep both lists the same length when titles are
     * shown.
     */
    fun setListFragment(arrayList: ArrayList<Fragment>) {
        mFragmentList.clear()
        mFragmentList.addAll(arrayList)
    }

    fun setListTitle(arrayString: ArrayList<String>) {
        mFragmentTitleList.clear()
        mFragmentTitleList.addAll(arrayString)
    }

    fun setShowTitle(showTitle: Boolean) {
        isShowTitle = showTitle
    }

    /**
     * Returns the live backing list, so changes to it change the pager's content.
     */
    fun getmFragmentList(): List<Fragment> {
        return mFragmentList
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (isShowTitle){
            // Throws if the title list is shorter than the fragment list at this position.
            mFragmentTitleList[position]
        }else{
            null
        }
    }

    // always recreate pages when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // pages that are no longer in the list are removed from the fragment manager at once, the
        // others as FragmentStatePagerAdapter does, so a new list is not served from its cache
        if (position >= count) {
            // Example: shrinking the list from 4 to 2 fragments sends pages 2 and 3 here, and
            // commitNow removes them synchronously.
            val manager = (`object` as Fragment).fragmentManager
            val trans = manager!!.beginTransaction()
            trans.remove(`object`)
            trans.commitNow()
        } else {
            super.destroyItem(container, position, `object`)
        }
    }
}
