/*
 * Shows a short or long message from a string resource or from text, as a Snackbar or a Toast
 * depending on the context's type. Both resource helpers resolve the string first and then pass it
 * on to show.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {
    fun showGeneralNotify(context: Context?, @StringRes res: Int) {
        show(context, context?.getString(res), false)
    }

    fun showLongGeneralNotify(context: Context?, @StringRes res: Int) {
        show(context, context?.getString(res), true)
    }

    /**
     * A Snackbar over an Activity's content; a Toast for any other context (e.g. the application).
     */
    fun show(context: Context?, text: CharSequence?, isLong: Boolean) {
        // In the helpers a null context also leaves the text null, so nothing is shown and nothing
        // throws.
        if (context == null || text == null) return
        // A non-Activity context makes the safe cast null, which sends the message to a Toast.
        val root = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (root != null) {
            Snackbar.make(root, text, if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }
}
