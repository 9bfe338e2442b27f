/*
 * Starts the main activity against ApiTestServer and checks start-up. Start-up must sync the time,
 * register with the hashed device id, and store the token that later requests send. Tapping the
 * bottom tabs must move the pager and swap icons, colours and text sizes. A second test removes
 * the network and expects the start to show the network toast instead.
 */
package com.bravotra.aihelper.ui

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import com.bravotra.aihelper.http.ApiRepositoryImpl
import com.bravotra.aihelper.http.ApiTestServer
import com.bravotra.aihelper.http.callApi
import com.bravotra.aihelper.http.latestToastText
import com.bravotra.aihelper.http.waitUntil
import com.google.gson.JsonParser
import com.renvonex.modulebase.commonutil.http.HttpConstant
import com.renvonex.modulesBase.commonutil.R
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIMainActivityTest {

    @Test
    fun loginKeepsTheTokenAndTheBottomBarFollowsTheTab() {
        ApiTestServer.reply { path, _ ->
            when (path) {
                "/api/v4/getUTCTime" -> ApiTestServer.answer(path, fields = ApiTestServer.utcTime)
                "/api/v4/virtualactregister" ->
                    ApiTestServer.answer(path, fields = ""","userinfo":{"usertoken":"tok-77","uid":"100077"}""")
                else -> ApiTestServer.answer(path, fields = ""","tasktag":"t","textlist":[]""")
            }
        }
        // The assertion that getUTCTime is the first call made depends on this.
        HttpConstant.setDiffTime(0) // as on a first start: the time is not synced yet
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID, so the expected MD5 can be computed in the test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c21d7e04b68")
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()

        // Registration runs asynchronously, and the stored token is the sign that it finished.
        waitUntil { HttpConstant.getUserToken() == "tok-77" }
        val md5 = MessageDigest.getInstance("MD5").digest("5f3a9c21d7e04b68".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals("/api/v4/getUTCTime", ApiTestServer.calls.first().first)
        val form = ApiTestServer.calls.single { it.first == "/api/v4/virtualactregister" }.second
        // The register request is form-encoded, so the hash is looked for as one key=value pair
        // under the app's andriodid key.
        assertTrue(form, form.split('&').contains("andriodid=$md5"))
        // A later call must carry the stored token in its JSON body.
        callApi { ApiRepositoryImpl().errorCorrection("x") }.getOrThrow()
        val body = JsonParser.parseString(ApiTestServer.calls.last().second).asJsonObject
        assertEquals("tok-77", body["usertoken"].asString)

        with(activity.mVDB) {
            // textSize is in pixels, so sp values are converted with the same display metrics.
            val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, activity.resources!!.displayMetrics) }
            navSecond.performClick()
            // Runs posted work, so the tab change is applied before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, viewPager.currentItem)
            // The selected tab gets the #006EF6 colour at 12sp and the other tab #9397AC at 10sp.
            // The icons swap between their _01 and _02 drawables to match.
            assertEquals(R.drawable.menu_01_02, shadowOf(imageViewFirst.drawable).createdFromResId)
            assertEquals(R.drawable.menu_02_01, shadowOf(imageViewSecond.drawable).createdFromResId)
            assertEquals(Color.parseColor("#9397AC"), textFirst.currentTextColor)
            assertEquals(Color.parseColor("#006EF6"), textSecond.currentTextColor)
            assertEquals(sp(10f), textFirst.textSize)
            assertEquals(sp(12f), textSecond.textSize)

            navFirst.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, viewPager.currentItem)
            assertEquals(R.drawable.menu_01_01, shadowOf(imageViewFirst.drawable).createdFromResId)
            assertEquals(R.drawable.menu_02_02, shadowOf(imageViewSecond.drawable).createdFromResId)
            assertEquals(Color.parseColor("#006EF6"), textFirst.currentTextColor)
            assertEquals(sp(12f), textFirst.textSize)
        }
    }

    @Test
    fun withoutANetworkTheStartShowsTheNetworkToast() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network, start-up is expected to toast rather than register.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        Robolectric.buildActivity(AIMainActivity::class.java).setup()

        assertEquals("网络异常，请检查网络", latestToastText())
    }
}
