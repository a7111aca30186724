/*
 * Builds and shows AlertDialogs through three overloads: two buttons with a listener, one button
 * with a listener, and one button that only closes the dialog. Each overload returns without
 * building anything when the context is null. The listener hears only the button that was pressed.
 */
package com.beltebex.mangaapp.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    interface DialogListener {
        fun positiveClick()
        fun negativeClick()
    }

    fun showDialog(
        context: Context?, @StringRes title: Int, @StringRes msg: Int, @StringRes positive: Int,
        @StringRes negative: Int, listener: DialogListener
    ) {
        // With no context, no dialog appears and neither listener method is ever called.
        if (context == null) return
        AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setPositiveButton(positive) { _, _ -> listener.positiveClick() }
            .setNegativeButton(negative) { _, _ -> listener.negativeClick() }
            .show()
    }

    fun showDialog(
        context: Context?, @StringRes title: Int, @StringRes msg: Int, @StringRes positive: Int,
        listener: DialogListener
    ) {
        if (context == null) return
        AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setPositiveButton(positive) { _, _ -> listener.positiveClick() }
            .show()
    }

    fun showDialog(context: Context?, title: String, msg: String, positive: String) {
        if (context == null) return
        // A null click listener leaves the button to dismiss the dialog only.
        AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setPositiveButton(positive, null)
            .show()
    }
}
