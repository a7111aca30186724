/*
 * Lets a home screen presenter toggle the fragment's empty layout and call hideEmptyList.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface HomeFragmentListener : BaseFragmentListener {
    fun showEmptyLayout()
    fun hideEmptyLayout()
    fun hideEmptyList()
}
