/*
 * Presenter holding the main screen listener; initInject is empty, so nothing is injected.
 */
package com.beltebex.mangaapp.ui.activity.main

import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter

class MainActivityPresenter(val listener: MainActivityListener) : BaseActivityPresenter() {
    override fun initInject() {}
}
