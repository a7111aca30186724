/*
 * Reads app and device facts and starts outside activities: the version code, total memory, a
 * feedback email, the store page and any URL. Each launcher builds an implicit Intent and starts
 * it from the given activity.
 */
package com.beltebex.mangaapp.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.beltebex.mangaapp.R

object Utils {
    /**
     * Returns the long version code, which on newer platforms also includes versionCodeMajor.
     */
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /**
     * Total device memory in MB.
     */
    fun getMemorySize(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // totalMem is in bytes and the division floors: 3,900,000,000 bytes gives 3719 MB.
        return info.totalMem / (1024 * 1024)
    }

    fun sendEmailTo(activity: Activity) {
        // ACTION_SENDTO with a bare mailto: matches only email apps and leaves the recipient
        // empty; the subject comes from feedback_title.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_title))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_title)))
    }

    // The Play Store app if present, else its web page.
    fun goToPlayStore(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=$id")
        }
    }

    fun openUrl(activity: Activity?, url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
