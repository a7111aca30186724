/*
 * Presenter for the tour screen: it injects itself through the app component when constructed,
 * then gives activity_tour a click listener that forwards clicks by view id to the
 * TourActivityListener.
 */
package com.beltebex.mangaapp.ui.activity.tour

import android.view.View
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter

class TourActivityPresenter(val listener: TourActivityListener) : BaseActivityPresenter() {

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Bound to the next and go-to-home buttons of activity_tour.
     */
    fun onButtonClicked(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view.id) {
                R.id.btn_next -> listener.moveNextTour()
                R.id.btn_go_home -> listener.launchHomeScreen()
            }
        }
    }
}
