/*
 * Hosts the app's main navigation: a left drawer of destinations backed by a Navigation component
 * graph, and a right drawer whose custom view sends sort and display choices to whichever screen
 * has registered as navViewListener. The overridden BaseAppCompatActivity hooks share lateinit
 * state; initUI assigns the binding, drawers and controller, so it has to run before initData,
 * initListener or any drawer helper reads them. Back presses close an open drawer first, and exit
 * the app from the start destination. A folder-picker result moves downloaded chapters to the new
 * folder, saves the new location with Hawk and announces the change over EventBus.
 */
package com.beltebex.mangaapp.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity

import androidx.appcompat.app.ActionBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivityMainBinding
import com.beltebex.mangaapp.databinding.NavHeaderMainBinding
import com.beltebex.mangaapp.databinding.NavHeaderRightBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.customview.CustomNavRightView
import com.beltebex.mangaapp.utils.DialogUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.UIUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus

import ru.bartwell.exfilepicker.data.ExFilePickerResult

class MainActivity : BaseAppCompatActivity(), MainActivityListener,
    CustomNavRightView.NavRightViewListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private lateinit var navRightView: NavigationView
    private lateinit var headerBinding: NavHeaderMainBinding
    private lateinit var headerRightBinding: NavHeaderRightBinding
    /**
     * Set by initDrawerRightMenu. Each sort and display forwarder below does nothing while it is
     * null, so taps in the right drawer before a screen registers are dropped.
     */
    var navViewListener: NavViewListener? = null
    override fun setLayout(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
        // Routes the launch intent through the same handling as intents that arrive later.
        onNewIntent(intent)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        val data = intent.dataString
        if (Intent.ACTION_VIEW == action && data != null) {
            // Takes the text after the last "/", so ".../user/abc" gives "abc". If there is no
            // slash, lastIndexOf returns -1 and the whole string is kept.
            val userName = data.substring(data.lastIndexOf("/") + 1)
            TextUtils.isEmpty(userName)
        }
    }

    override fun loadPassedParamsIfNeeded(bundle: Bundle) {
        super.loadPassedParamsIfNeeded(bundle)
    }

    override fun initUI() {
        // The cast holds because setLayout supplies activity_main, whose generated binding is
        // ActivityMainBinding.
        mBinding = binding as ActivityMainBinding
        setSupportActionBar(mBinding.appBarMain.toolbar)
        val actionBar: ActionBar? = getSupportActionBar()
        actionBar?.setDisplayShowTitleEnabled(false)
        drawerLayout = mBinding.drawerLayout
        navView = mBinding.navView
        navController = findNavController(R.id.nav_host_fragment)
        // Runs before the setup calls below, so they attach to the graph and start destination
        // chosen there.
        controlMangaSource()
        headerBinding = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        // On these eight top-level destinations the toolbar shows the drawer toggle instead of an
        // Up arrow. The fallback returns false, so when navigateUp cannot move,
        // onSupportNavigateUp passes the press on to super.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_manga_hub, R.id.nav_manga_inn, R.id.nav_manga_bulu, R.id.nav_category,
            R.id.nav_favorites, R.id.nav_history, R.id.nav_setting, R.id.nav_downloaded
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener( { false })
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Each destination label becomes the title. That title goes to the overridden setTitle,
        // which writes it into the custom toolbar TextView because the stock title is hidden.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { controller, destination, arguments -> title = destination.label })
        navView.setNavigationItemSelectedListener({ item ->

            var handled = NavigationUI.onNavDestinationSelected(item, navController)
            if (!handled) {
                when (item.itemId) {
                    R.id.nav_feedback -> {
                        showDialogFeedbackConfirm()
                    }
                    R.id.nav_rate_us -> {
                        showDialogRatingConfirm()
                    }
                }
            }
            drawerLayout.closeDrawer(Gravity.START)
            handled

        })

        navRightView = mBinding.navRightView
        headerRightBinding = NavHeaderRightBinding.bind(navRightView.getHeaderView(0))

    }

    /**
     * Hides the menu item of each disabled manga source and starts the graph at the first enabled
     * one, checked in the order hub, inn, bulu. For example, with hub off and inn on, the graph
     * starts at nav_manga_inn. With all three off, no graph is set here.
     */
    private fun controlMangaSource() {
        val mangaHubOn = MyApplication.instance().isMangaSourceEnable(MangaSource.MangaHub)
        navView.getMenu().findItem(R.id.nav_manga_hub).setVisible(mangaHubOn)

        val mangaInnOn = MyApplication.instance().isMangaSourceEnable(MangaSource.MangaInn)
        navView.getMenu().findItem(R.id.nav_manga_inn).setVisible(mangaInnOn)

        val mangaBuluOn = MyApplication.instance().isMangaSourceEnable(MangaSource.MangaBulu)
        navView.getMenu().findItem(R.id.nav_manga_bulu).setVisible(mangaBuluOn)

        val navGraph = navController.getNavInflater()
            .inflate(R.navigation.mobile_navigation)
        if (mangaHubOn) {
            navGraph.setStartDestination(R.id.nav_manga_hub)
            navController.setGraph(navGraph)
        } else if (mangaInnOn) {
            navGraph.setStartDestination(R.id.nav_manga_inn)
            navController.setGraph(navGraph)
        } else if (mangaBuluOn) {
            navGraph.setStartDestination(R.id.nav_manga_bulu)
            navController.setGraph(navGraph)
        }
    }

    private fun showDialogFeedbackConfirm() {

        DialogUtils.showDialog(
            this,
            R.string.feedback_title,
            R.string.feedback_msg,
            R.string.feedback_continue,
            object : DialogUtils.DialogListener {
                override fun positiveClick() {
                    Utils.sendEmailTo(this@MainActivity)
                }

                override fun negativeClick() {}
            })
    }

    private fun showDialogRatingConfirm() {
        DialogUtils.showDialog(
            this,
            R.string.rating_title,
            R.string.rating_msg,
            R.string.rating_continue,
            object : DialogUtils.DialogListener {
                override fun positiveClick() {
                    Utils.goToPlayStore(this@MainActivity)
                }

                override fun negativeClick() {}
            })
    }

    override fun initData() {
        val presenter = MainActivityPresenter(this)
        // executePendingBindings applies the presenter binding now, not on the next frame.
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        checkShowNotifyUpdateDialog()
    }

    override fun initListener() {
        // The header close button closes only the left drawer. The right view reports its choices
        // back to this activity through NavRightViewListener.
        headerBinding.btnClose.setOnClickListener({ v -> closeNavLeftView() })
        headerRightBinding.customNavRightView.setListener(this)
    }

    /**
     * Called by the right view to shut its own drawer.
     */
    override fun close() {
        closeNavRightView()
    }

    /**
     * This and the six forwarders below pass the right view's choice to the registered screen,
     * which owns the actual sorting or layout change.
     */
    override fun sortAlphabetically() {
        if (navViewListener != null) {
            navViewListener!!.sortAlphabetically()
        }
    }

    override fun sortLatestUpdates() {
        if (navViewListener != null) {
            navViewListener!!.sortLatestUpdates()
        }
    }

    override fun sortRecommendation() {
        if (navViewListener != null) {
            navViewListener!!.sortRecommendation()
        }
    }

    override fun sortNewest() {
        if (navViewListener != null) {
            navViewListener!!.sortNewest()
        }
    }

    override fun sortOldest() {
        if (navViewListener != null) {
            navViewListener!!.sortOldest()
        }
    }

    override fun displayGrid() {
        if (navViewListener != null) {
            navViewListener!!.displayGrid()
        }
    }

    override fun displayList() {
        if (navViewListener != null) {
            navViewListener!!.displayList()
        }
    }

    fun openNavRightView() {
        // Does nothing when the right drawer is already open.
        if (!drawerLayout.isDrawerOpen(navRightView)) {
            drawerLayout.openDrawer(navRightView)
        }
    }

    /**
     * Returns true only when it actually closed the drawer, which lets onBackPressed use up the
     * press.
     */
    private fun closeNavRightView(): Boolean {
        if (drawerLayout.isDrawerOpen(navRightView)) {
            drawerLayout.closeDrawer(navRightView)
            return true
        }
        return false
    }

    fun showSortAlphabetically(default: SortMode?) {
        // Shows the right view's last-updates sort menu with the given mode preselected. A null
        // mode is passed through unchanged.
        headerRightBinding.customNavRightView.showSortLastUpdates(default)
    }

    fun showSortAlphabeticallyWithRecommended(default: SortMode?) {
        headerRightBinding.customNavRightView.showSortLastUpdatesWithRecommendation(default)
    }

    fun showSortNewest() {
        headerRightBinding.customNavRightView.showSortNewest()
    }

    fun hideSortMenu() {
        headerRightBinding.customNavRightView.hideSortMenu()
    }

    fun disableDrawerRightMenu() {
        // LOCKED_CLOSED keeps the right drawer shut and ignores swipe gestures until
        // enableDrawerRightMenu unlocks it.
        mBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.END
        )
    }

    fun disableDrawerLeftMenu() {
        mBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.START
        )
    }

    fun enableDrawerLeftMenu() {
        mBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED,
            Gravity.START
        )
    }

    fun enableDrawerRightMenu() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
    }

    /**
     * Registers the calling screen for right-drawer callbacks. The saved display mode is read from
     * Hawk under the screen's own key, and GRID is used when that key is absent. The display menu
     * is then hidden, so the default is preselected but not offered.
     */
    fun initDrawerRightMenu(navViewListener: NavViewListener, keySharePrefs: String) {
        this.navViewListener = navViewListener
        var displayMode = DisplayMode.GRID
        if (Hawk.contains(keySharePrefs)) {
            displayMode = Hawk.get<DisplayMode>(keySharePrefs)
        }
        headerRightBinding.customNavRightView.setDisplayDefault(displayMode)
        headerRightBinding.customNavRightView.hideDisplayMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns true when it moved up or opened the drawer from a top-level
        // destination. Otherwise the default handling runs.
        return if (navController.navigateUp(appBarConfiguration)) true else super.onSupportNavigateUp()
    }

    private fun closeNavLeftView(): Boolean {
        if (drawerLayout.isDrawerOpen(navView)) {
            drawerLayout.closeDrawer(navView)
            return true
        }
        return false
    }

    /**
     * Writes into the toolbar's custom TextView, since the action bar's own title display is
     * turned off in initUI.
     */
    override fun setTitle(title: CharSequence?) {
        val mTitleTextView = mBinding.appBarMain.toolbarTitle
        mTitleTextView.setText(title)
    }

    /**
     * Back handling order: close the left drawer, else close the right drawer, else decide between
     * exiting and normal back. Example: with a null fragment manager the count is 0, and if the
     * current destination is the start destination, the app exits. With a count of 2, super
     * handles the press. Any exception thrown while checking or while calling super also ends in
     * exitApp.
     */
    override fun onBackPressed() {
        if (closeNavLeftView()) {
            return
        }
        if (closeNavRightView()) {
            return
        }
        val count = myFragmentManager?.backStackEntryCount ?: 0
        try {
            if (count <= 1) {
                val graph = navController.graph
                val startDestination = graph.startDestination
                val currentDestination = navController.currentDestination
                if (currentDestination != null) {
                    if (startDestination == currentDestination.id) {
                        exitApp()
                        return
                    }
                }
            }
            super.onBackPressed()
        } catch (e: Exception) {
            exitApp()
        }
    }

    private fun checkShowNotifyUpdateDialog() {
        // Shows the dialog only when the application reports that an update is needed. Its "later"
        // button does nothing.
        if (MyApplication.instance().isNeedUpdateApp() ) {
            DialogUtils.showDialog(
                this,
                R.string.notify_update_title,
                R.string.notify_update_message,
                R.string.notify_update_update,
                R.string.notify_update_later,
                object : DialogUtils.DialogListener {
                    override fun positiveClick() {
                        Utils.goToPlayStore(this@MainActivity)
                    }

                    override fun negativeClick() {}
                })
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the download folder picker
        if (requestCode == Constants.EX_FILE_PICKER_RESULT) {
            // The new folder is the picker's path joined to the first selected name by plain
            // concatenation. For example, "/a/" and "b" give "/a/b", and the images then go under
            // "/a/b/chapter_images/".
            val exFilePickerResult = ExFilePickerResult.getFromIntent(data)
            if (exFilePickerResult != null && exFilePickerResult.count > 0) {
                val newPath = exFilePickerResult.getPath() + exFilePickerResult.names[0]
                val imagePath = "$newPath/chapter_images/"
                // The stored value is the full image path saved below, or the FileController
                // default when nothing is saved. Choosing the folder already in use gives an equal
                // path, and nothing happens.
                val oldPath: String = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value, FileController.getInstance().getDefaultLocation())
                if (imagePath != oldPath) {
                    FileController.getInstance().imageCachePath = imagePath
                    FileController.getInstance().changeLocation(oldPath, newPath)
                    SnackBarUtils.showLongGeneralNotify(this, R.string.notify_moving_downloaded_manga)
                    // Saved after the move has started, so the next pick compares against this
                    // path.
                    Hawk.put<String>(SharePrefs.DOWNLOAD_LOCATION.value, imagePath)
                    // Posts the plain-string event 300 ms later on the main looper. Subscribers
                    // match on that exact string.
                    Handler().postDelayed({
                        EventBus.getDefault().post("event_bus_download_location_setting");
                    }, 300)
                }
            }
        }
    }

    companion object {
        /**
         * Plain explicit intent with no extras; callers add flags themselves if they need them.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

    }
}
