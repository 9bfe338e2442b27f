/*
 * Opens the main activity with a server that refuses every request and finds the single My
 * fragment. It checks the version label and that each row starts the right screen. The two
 * document rows open WebActivity with title and URL extras, and the permissions row opens
 * SysPermissionManagerActivity.
 */
package com.bravotra.aihelper.ui.fragment

import android.os.Looper
import android.provider.Settings
import com.bravotra.aihelper.http.ApiTestServer
import com.bravotra.aihelper.ui.AIMainActivity
import com.bravotra.aihelper.ui.activity.SysPermissionManagerActivity
import com.bravotra.baselib.activity.WebActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The My tab's rows open their screens and its label shows the version. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @Test
    fun rowsOpenTheirScreensAndLabelShowsVersion() {
        val app = RuntimeEnvironment.getApplication()
        // The main screen logs in as it starts; the server turns the login down, which the app bears quietly.
        ApiTestServer.reply { _, _ -> MockResponse().setResponseCode(404) }
        // Read after reply, which sets app.url on first use, so the expected URLs use the same
        // address Constants builds from.
        val base = System.getProperty("app.url")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c21d7e04b68")
        val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the My tab is missing or added twice.
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().binding

        assertEquals("版本号V1.0.0", my.tvVersion.text.toString())
        // Each row's expected title and URL are paired with it, and the URL is the base address
        // plus the page name, as Constants builds it.
        for ((row, page) in listOf(my.tvUserAgreement to ("用户协议" to "$base/agreement.html"), my.tvPolicy to ("隐私政策" to "$base/privacy.html"))) {
            row.performClick()
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(page, web.getStringExtra("title") to web.getStringExtra("url"))
        }
        // nextStartedActivity consumed the web starts above, so the next one is this row's.
        my.tvSysPer.performClick()
        assertEquals(SysPermissionManagerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
