/*
 * Runs the storage-permission flow for a FragmentActivity. requestStoragePermission returns at
 * once when both storage permissions are held; otherwise it shows PermissionDescribeDialog, whose
 * confirm leads to requestPermissions. That method registers a one-time launcher with the
 * activity's result registry, launches the system request, and ends in onGranted or onDenied.
 * requestCount is shared by every call, so overlapping requests get distinct registry keys.
 */
package com.bravotra.aihelper.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bravotra.aihelper.ui.dialog.PermissionDescribeDialog
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {

    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Gives each request its own registry key.
     */
    private val requestCount = AtomicInteger()

    /**
     * True only when every permission is granted.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // all is true on an empty array, so asking about no permissions counts as granted.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme plus this app's package name selects its own details page.
        intent.data = Uri.parse("package:${activity.packageName}")
        activity.startActivity(intent)
    }

    /**
     * Granted already: onGranted runs at once. Otherwise PermissionDescribeDialog explains the
     * storage permissions first; confirm asks for them, and cancel or any refusal runs onDenied.
     */
    fun requestStoragePermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (hasPermissions(activity, STORAGE_PERMISSIONS)) {
            onGranted()
            return
        }
        PermissionDescribeDialog(activity).apply {
            setPermissions(STORAGE_PERMISSIONS)
            setCallback(object : PermissionDescribeDialog.PermissionDescribeDialogCallback {
                override fun onConfirm() {
                    requestPermissions(activity, onGranted, onDenied)
                }

                override fun onCancel() {
                    onDenied()
                }
            })
        }.show()
    }

    private fun requestPermissions(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Registered without a lifecycle owner, so it can be made after onStart; it is
        // unregistered as soon as its result arrives.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // lateinit lets the result callback refer to launcher, which is only assigned once
        // register returns. The first call's key is storage_permission_1, the next
        // storage_permission_2.
        launcher = activity.activityResultRegistry.register(
            "storage_permission_${requestCount.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Unregistering first frees the key before either callback runs. An empty map would
            // pass all, so it is checked first and counts as denied.
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(STORAGE_PERMISSIONS)
    }
}
