/*
 * Checks the system permission screen. Storage and all-files access must show as rejected or
 * allowed, every row must open a settings page for this app, and returning to the screen must
 * re-read the grants. allFilesAccess sets the all-files app-op for this app's uid and package in
 * Robolectric's AppOpsManager shadow.
 */
package com.bravotra.aihelper.ui.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** System permissions: storage and all-files access read allowed or rejected, refreshed on return; rows open the settings. */
@RunWith(RobolectricTestRunner::class)
class SysPermissionManagerActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    @Test
    fun showsGrantsRefreshedOnReturnAndRowsOpenSettings() {
        // A device has a primary external storage; Robolectric's has none until one is added.
        ShadowEnvironment.addExternalDir("sdcard")
        // Errored mode makes all-files access read rejected from the start.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val controller = Robolectric.buildActivity(SysPermissionManagerActivity::class.java).setup()
        val screen = controller.get().mVDB
        val storage = screen.tvStoragePermission
        val allFiles = screen.tvSysPer
        assertEquals("已拒绝" to "已拒绝", storage.text.toString() to allFiles.text.toString())

        // Each row opens this app's page in the system settings, all-files access its own page.
        val appPage = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
        val allFilesPage = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${app.packageName}"))
        val rows = listOf(screen.storagePermissionLayout to appPage, screen.recordPerLayout to appPage,
            screen.cameraPerLayout to appPage, screen.storagePermissionAll to allFilesPage)
        // Only action and data are compared, so flags or extras on the opened intent do not
        // matter.
        for ((row, page) in rows) {
            row.performClick()
            // nextStartedActivity also removes the intent, so each round sees only its own row's
            // start.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(page.action to page.data, opened.action to opened.data)
        }

        // Back from the settings: read alone is not enough; with write too, storage reads allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming mimics the return from settings, and the screen is expected to
        // re-read its grants on resume.
        controller.pause().resume()
        // Read alone leaves storage rejected, while the allowed app-op already flips all-files
        // access.
        assertEquals("已拒绝" to "已允许", storage.text.toString() to allFiles.text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        controller.pause().resume()
        assertEquals("已允许", storage.text.toString())
    }
}
