/*
 * Applies the saved theme and accent colour to activities, resolves theme colours, and shows
 * toasts and the soft keyboard. The theme and colour choices are read from Hawk, with light and
 * index 0 as defaults. The keyboard helpers share one nullable InputMethodManager lookup, so a
 * null context skips the keyboard call itself.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk

object UIUtils {
    // Index stored under SETTING_APP_COLOR: 0 blue, 1 red, 2 green, 3 orange, 4 purple.
    private val APP_COLORS = intArrayOf(
        R.style.AppColor_Blue, R.style.AppColor_Red, R.style.AppColor_Green,
        R.style.AppColor_Orange, R.style.AppColor_Purple
    )

    /**
     * Call before super.onCreate: sets the chosen theme, then lays the chosen colour over it.
     */
    fun setAppColor(activity: Activity) {
        val theme = Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.LIGHT)
        // Any stored value other than DARK, including a missing one, gives the light theme.
        activity.setTheme(if (theme == AppTheme.DARK) R.style.AppTheme_Dark else R.style.AppTheme)
        // force = true lets the colour style replace attributes the base theme already set; the
        // stored index must lie from 0 to 4, because the array is indexed directly.
        activity.theme.applyStyle(APP_COLORS[Hawk.get(SharePrefs.SETTING_APP_COLOR.value, 0)], true)
    }

    /**
     * The colour a theme attribute resolves to in the context's theme, or null.
     */
    fun getColor(@AttrRes attr: Int, context: Context?): Int? {
        val value = TypedValue()
        if (context == null || !context.theme.resolveAttribute(attr, value, true)) return null
        // resolveRefs follows references: a colour resource leaves a resourceId to load, and a
        // colour state list then gives its default colour; a literal colour has resourceId 0 and
        // is held in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun showToast(context: Context?, @StringRes res: Int) {
        context?.let { Toast.makeText(it, res, Toast.LENGTH_SHORT).show() }
    }

    fun showSoftKeyboardDelay(view: View, context: Context?) {
        // Runs 300 ms after posting, on the view's thread; focus is requested first so the
        // keyboard is shown for this view.
        view.postDelayed({
            view.requestFocus()
            inputMethodManager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 300)
    }

    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused, a new unattached View is used instead; its window token is null.
        val view = activity.currentFocus ?: View(activity)
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboard(context: Context?, view: View?) {
        view?.let { inputMethodManager(context)?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun inputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
