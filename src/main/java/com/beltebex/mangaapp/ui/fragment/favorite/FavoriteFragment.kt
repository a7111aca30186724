/*
 * Lists favourite manga in the grid or list mode saved under FAVORITE_DISPLAY. It reloads without
 * the pull indicator whenever the EVENT_BUS_REFRESH_FAVORITE string is posted. Registration on
 * EventBus comes last in initData, after the presenter is assigned, so an event never finds the
 * presenter unset. onDestroyView unregisters, pairing one registration with each view.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentFavoriteBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Favourites; reloads when a favourite is added or removed elsewhere ("EVENT_BUS_REFRESH_FAVORITE").
 */
class FavoriteFragment : BaseFragment(), FavoriteFragmentListener {

    private lateinit var mBinding: FragmentFavoriteBinding
    lateinit var presenter: FavoriteFragmentPresenter

    override fun setLayout() = R.layout.fragment_favorite

    override fun initUI() {
        (activity as? MainActivity)?.run {
            enableDrawerLeftMenu()
            disableDrawerRightMenu()
        }
        mBinding = binding as FragmentFavoriteBinding
    }

    override fun initData() {
        presenter = FavoriteFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        // GRID is the default when nothing is saved; the mode's value is also the grid's span
        // count.
        val displayMode = Hawk.get(SharePrefs.FAVORITE_DISPLAY.value, DisplayMode.GRID)
        presenter.favoriteAdapter.setDisplayMode(displayMode)
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, displayMode.value)
        TrackingEvent.instance.viewFavoriteManga()
        EventBus.getDefault().register(this)
    }

    override fun initListener() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // Any other string is ignored. This one is posted by the detail screen after each
        // favourite toggle, and the reload skips the pull indicator.
        if (event == "EVENT_BUS_REFRESH_FAVORITE") {
            presenter.onRefreshWithoutIndicator()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged() {

    }
}
