/*
 * Turns clicks and radio-group selections on the settings screen into calls on
 * SettingFragmentListener, and that listener's fragment applies the theme, reading and margin
 * changes. Each factory method returns a new anonymous listener that matches first on the view or
 * group id, then on the checked button id. Downloads and history are cleared at once on the
 * calling thread. The local cache is cleared on the IO scheduler and the result comes back on the
 * main thread. Changing the download location first needs no download to be running, then needs
 * storage permission.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.view.View
import android.widget.RadioGroup

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.utils.PermissionUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingFragmentPresenter(val listener: SettingFragmentListener) : BaseFragmentPresenter() {
    override fun initInject() {

    }



    /**
     * A new listener is built on each call; the outer when matches the group id and the inner when
     * matches the checked button id, so each button maps to one enum value and unlisted ids are
     * ignored.
     */
    public fun onRadioGroupChecked(): RadioGroup.OnCheckedChangeListener {
        return object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
                when (radioGroup.id) {
                    R.id.rg_app_theme -> {
                        when (id) {
                            R.id.rd_app_them_light -> listener.onThemeChange(AppTheme.LIGHT)
                            R.id.rd_app_theme_dark -> listener.onThemeChange(AppTheme.DARK)
                        }   // end when
                    }
                    R.id.rg_reading_direction_option -> {
                        when (id) {
                            R.id.rd_left_to_right -> listener.onReadingDirectionChange(ReadingDirection.LEFT_TO_RIGHT)
                            R.id.rd_right_to_left -> listener.onReadingDirectionChange(ReadingDirection.RIGHT_TO_LEFT)
                            R.id.rd_up_to_down -> listener.onReadingDirectionChange(ReadingDirection.UP_TO_DOWN)
                        }   // end when
                    }
                    R.id.rg_reading_mode_option -> {
                        when (id) {
                            R.id.rd_continuous_scroll -> listener.onReadingModeChange(ReadingMode.CONTINUOUS_SCROLL)
                            R.id.rd_paginated -> listener.onReadingModeChange(ReadingMode.PAGINATED)
                        }   // end when
                    }
                }   // end when
            }
        }
    }

    /**
     * A new click listener is built on each call and dispatches on the clicked view's id; unlisted
     * ids do nothing.
     */
    public fun onButtonClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.ll_choose_own_language -> {
                        // If baseActivity is null, the navigation is skipped; otherwise the
                        // activity is started by class name with no extras.
                        listener.baseActivity?.startActivityAsRoot(SourceMangaActivity::class.java.name, null)
                    }
                    R.id.btn_apply -> listener.onApplyAppColorChange()
                    R.id.btn_plus -> listener.increasePageMargin()
                    R.id.btn_minus -> listener.decreasePageMargin()
                    R.id.ll_clear_downloaded -> {
                        // Downloads are deleted before the cache size is refreshed, so the shown
                        // size reflects the cleared state; the snackbar is skipped when the
                        // fragment has no context.
                        DownloadController.getInstance().deleteAllDownload()
                        listener.baseFragment.context?.let { SnackBarUtils.showGeneralNotify(it, R.string.setting_download_manga_was_cleared) }
                        listener.updateCacheSize()
                    }
                    R.id.ll_clear_history -> {
                        val context = listener.baseFragment.context
                        DatabaseController.getInstance().deleteAllHistoryManga()
                        context?.let { SnackBarUtils.showGeneralNotify(it, R.string.setting_history_was_cleared) }

                    }   // end ll_clear_history
                    R.id.ll_clear_local_cache -> {
                        val context = listener.baseFragment.context
                        context?.let {
                            // The work runs on an IO thread so the UI thread is not blocked;
                            // success and error handlers run on the main thread with the context.
                            // Nothing runs if there is no context.
                            Observable.fromCallable(ClearLocalCacheCallable(it)).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ClearLocalCacheSuccess(this@SettingFragmentPresenter, it), ClearLocalCacheError(it))
                        }
                    }   // end ll_clear_local_cache

                    R.id.ll_downloaded_location -> {
                        // The location can only change when the controller reports no download
                        // running; otherwise the user is asked to wait.
                        DownloadController.getInstance().isDownload(object : DownloadController.DownloadStatusListener {
                            override fun isDownloading(isDownloading: Boolean) {
                                if (isDownloading) {
                                    SnackBarUtils.showGeneralNotify(listener.context_, R.string.notify_wait_download_finish)
                                } else {
                                    changeDownloadLocation()
                                }
                            }

                        })
                    }   // end ll_downloaded_location

                    R.id.ll_policy -> {
                        Utils.openUrl(listener.baseActivity, "https://policy.example/privacy")
                    }
                    R.id.ll_terms -> {

                        Utils.openUrl(listener.baseActivity, "https://policy.example/privacy")
                    }
                }   // end when

            }
        }
    }

    /**
     * If storage permission is already granted, the setting shows at once; otherwise it shows only
     * after every requested permission is granted, and nothing happens without an activity.
     */
    internal fun changeDownloadLocation() {
        listener.baseActivity?.let {
            val storagePermissionsStatus = PermissionUtils.getStoragePermissionsStatus(it)
            if (PermissionUtils.PERMISSION_GRANTED == storagePermissionsStatus) {
                listener.showDownloadLocationSetting()
            } else {
                PermissionUtils.requestStoragePermission(it, object : PermissionUtils.RequestPermissionListener {
                    override fun areAllPermissionGranted() {
                        listener.showDownloadLocationSetting()
                    }

                    override fun isAnyPermissionDenied() {

                    }

                })
            }   //  end if
        }   // end let


    }   // end changeDownloadLocation
}
