/*
 * Shows a splash screen that opens the next screen. On start it creates the presenter and asks the
 * download controller to sync its database with image files. If the network is up, it requests the
 * manga controller. Success and failure both lead, after one second, to the main screen or the
 * source manga screen. Offline, a dialog offers to ignore the problem and open the main screen, or
 * to exit. The memory check runs on both paths, and onDestroy cancels the request and any delayed
 * start.
 */
package com.beltebex.mangaapp.ui.activity.splash

import android.content.Context
import android.content.Intent
import android.os.Handler

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.utils.DialogUtils
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk

class SplashActivity : BaseAppCompatActivity(), SplashActivityListener {
    /**
     * Delay in milliseconds before the next screen is started.
     */
    private val DELAY_TIME = 1000
    private lateinit var presenter: SplashActivityPresenter
    /**
     * Held so onDestroy can drop the pending start.
     */
    private var handler: Handler? = null


    override fun setLayout(): Int {
        return 0
    }

    override fun initData() {
        presenter = SplashActivityPresenter(this)
        // Runs on every launch, before the network check.
        DownloadController.getInstance().syncDatabaseWithImageFileAsync()
        if (NetworkUtils.isInternetAvailable(this)) {
            presenter.getMangaController()
        } else {
            DialogUtils.showDialog(
                this,
                R.string.notify_no_network_title,
                R.string.notify_no_network,
                R.string.notify_ignore,
                R.string.notify_exit,
                object : DialogUtils.DialogListener {
                    override fun positiveClick() {
                        startActivityAsRoot(MainActivity::class.java.name, null)
                    }

                    override fun negativeClick() {
                        finish()
                    }

                })
        }
        // Runs on both branches: right after the request starts, or after the dialog is shown.
        checkDeviceMemory()
    }

    private fun loadActivityScreen() {
        // Defaults to 0 when nothing is stored. Example: a stored 12 with version code 12 opens
        // the main screen; after an update to 13, the source manga screen opens.
        val isNotFirstView = Hawk.get<Long>(SharePrefs.IS_NOT_FIRST_VIEW.value, 0)
        val appVersion = Utils.getVersionCode(this)
        handler = Handler()
        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (isNotFirstView == appVersion) {
                    // view main screen
                    startActivityAsRoot(MainActivity::class.java.name, null)
                } else {
                    // view source manga screen
                    startActivityAsRoot(SourceMangaActivity::class.java.name, null)
                }
            }
        }, DELAY_TIME.toLong())
    }

    /**
     * Success and failure go the same way; only success has saved the controller first.
     */
    override fun getMangaControllerSuccess() {
        loadActivityScreen()
    }

    override fun getMangaControllerFailure() {
        loadActivityScreen()
    }

    override fun initUI() {

    }

    override fun onDestroy() {
        // Left before the delay: neither the request nor the delayed start may open a screen.
        RxScheduler.onStop(presenter.disposable)
        // A null token removes every callback and message posted to this handler.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initListener() {
    }

    private fun checkDeviceMemory() {
        // Computed only once; later launches keep the first stored result.
        if (!Hawk.contains(SharePrefs.IS_DEVICE_STRONG.value)) {
            // Strictly greater, so memory equal to the recommendation counts as not strong.
            val isStrong = Utils.getMemorySize(this) > Constants.MEMORY_RECOMMEND
            Hawk.put(SharePrefs.IS_DEVICE_STRONG.value, isStrong)
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
