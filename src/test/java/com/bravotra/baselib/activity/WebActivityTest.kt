/*
 * Opens WebActivity with title and url extras, then checks the shown title, the loaded URL and the
 * mixed-content setting. It also checks that the back view steps through WebView history while
 * there is any and finishes the activity once there is none.
 */
package com.bravotra.baselib.activity

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.bravotra.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WebActivity shows the "title" extra, loads the "url" extra; back walks the history, then closes. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun showsTitleLoadsUrlAndBackGoesBackThenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("title", "用户协议")
            .putExtra("url", "http://example.test/agreement.html")
        // setup() runs the whole lifecycle up to resume, so the title is set and the URL loaded
        // before the checks.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The WebView shadow records loads, history and goBack calls instead of rendering
        // anything.
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("http://example.test/agreement.html", web.lastLoadedUrl)
        // A secure page may not pull in plain-HTTP content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.findViewById<WebView>(R.id.webView).settings.mixedContentMode)

        // The user followed a link: back returns to the previous page and keeps the screen.
        web.pushEntryToHistory("http://example.test/agreement.html")
        // Two entries mean the WebView can go back, so the first back press must not close the
        // screen.
        web.pushEntryToHistory("http://example.test/next.html")
        val back = activity.findViewById<View>(R.id.back)
        // Exactly one goBack is expected for one press.
        back.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)

        // After one step back only one entry is left, so this press finishes the activity instead.
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
