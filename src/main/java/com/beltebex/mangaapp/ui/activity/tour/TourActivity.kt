/*
 * Shows the onboarding slides in a ViewPager and ends by opening MainActivity as the new task
 * root. The slides array is the only source of both the page count and each page's layout, so
 * adding a layout there adds a slide. The presenter, set in initData, routes button clicks back to
 * moveNextTour and launchHomeScreen.
 */
package com.beltebex.mangaapp.ui.activity.tour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivityTourBinding
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity

/**
 * Three swipeable tour slides; next moves on (and from the last slide goes home), go-to-home leaves
 * at once.
 */
class TourActivity : BaseAppCompatActivity(), TourActivityListener {
    private lateinit var mBinding: ActivityTourBinding
    private val slides = intArrayOf(R.layout.item_tour_slider_1, R.layout.item_tour_slider_2, R.layout.item_tour_slider_3)

    override fun setLayout(): Int {
        return R.layout.activity_tour
    }

    override fun initUI() {
        mBinding = binding as ActivityTourBinding
        mBinding.viewPager.adapter = TourPagerAdapter()
    }

    override fun initData() {
        // Relies on mBinding, which initUI has already set.
        mBinding.presenter = TourActivityPresenter(this)
        mBinding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun moveNextTour() {
        // Example: on slide index 2, next is 3, equal to slides.size, so the home screen opens
        // instead.
        val next = mBinding.viewPager.currentItem + 1
        if (next < slides.size) {
            mBinding.viewPager.currentItem = next
        } else {
            launchHomeScreen()
        }
    }

    override fun launchHomeScreen() {
        startActivityAsRoot(MainActivity::class.java.name, null)
    }

    private inner class TourPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = slides.size

        /**
         * instantiateItem returns the inflated view itself, so identity is the match.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(slides[position], container, false)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
