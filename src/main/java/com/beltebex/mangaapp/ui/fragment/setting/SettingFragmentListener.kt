/*
 * Callbacks the settings presenter sends to its fragment for each setting change, plus access to
 * the fragment's context and a cache-size refresh.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.content.Context
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface SettingFragmentListener : BaseFragmentListener {
    val context_: Context?
    fun onThemeChange(appTheme: AppTheme)
    fun onReadingDirectionChange(readingDirection: ReadingDirection)
    fun onReadingModeChange(readingMode: ReadingMode)
    fun onApplyAppColorChange()
    /**
     * In SettingFragment these two read the stored margin and change it by one.
     */
    fun increasePageMargin()
    fun decreasePageMargin()
    fun updateCacheSize()
    fun showDownloadLocationSetting()
}
