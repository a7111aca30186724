package com.beltebex.mangaapp.ui.fragment.setting

import android.content.Context
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.SnackBarUtils
import io.reactivex.functions.Consumer

/**
 * Runs on the main thread after the cache was cleared: shows the new sizes and tells the user.
 */
class ClearLocalCacheSuccess(private val presenter: SettingFragmentPresenter, private val context: Context) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        presenter.listener.updateCacheSize()
        SnackBarUtils.showGeneralNotify(context, R.string.setting_local_cache_was_cleared)
    }
}
