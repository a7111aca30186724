/*
 * Checks and requests the read and write external storage permissions as a pair.
 * getStoragePermissionsStatus reports granted only when both are held. requestStoragePermission
 * registers a one-time result callback, launches the system request and turns the answer into one
 * of two listener calls.
 */
package com.beltebex.mangaapp.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {
    const val PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    interface RequestPermissionListener {
        fun areAllPermissionGranted()
        fun isAnyPermissionDenied()
    }

    /**
     * Example: read granted but write refused gives PERMISSION_DENIED.
     */
    fun getStoragePermissionsStatus(activity: ComponentActivity): Int =
        if (STORAGE_PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PERMISSION_GRANTED })
            PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED

    /**
     * Asks for the storage permissions; the answer comes back once through the listener.
     */
    fun requestStoragePermission(activity: ComponentActivity, listener: RequestPermissionListener) {
        // lateinit lets the callback refer to the launcher that register returns; registering on
        // the registry directly, not through registerForActivityResult, allows a call after
        // onCreate.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // The fixed key is unregistered inside the callback, so a later request can register it
        // again.
        launcher = activity.activityResultRegistry.register(
            "storage_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Reports granted only if every requested permission came back true; a single refusal
            // reports denied.
            if (result.values.all { it }) listener.areAllPermissionGranted() else listener.isAnyPermissionDenied()
        }
        launcher.launch(STORAGE_PERMISSIONS)
    }
}
