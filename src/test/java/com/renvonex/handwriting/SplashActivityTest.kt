/*
 * Launches SplashActivity and covers the consent dialog. The two links start WebActivity with a
 * title and a page under HttpConstant.getAppUrl(). Agreeing dismisses the dialog, finishes the
 * splash, starts AIMainActivity, and is remembered for the next launch in the same test. Declining
 * takes two presses within 2 s, and back counts as a press. Every launch first moves uptime on 3 s
 * so the throttled toast helper shows its toast.
 */
package com.renvonex.handwriting

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.bravotra.aihelper.ui.AIMainActivity
import com.bravotra.baselib.activity.WebActivity
import com.renvonex.modulebase.commonutil.http.HttpConstant
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The first launch asks for consent; agreeing opens the main screen from then on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        // The toast helper shows at most one toast per 2 s of uptime, which Robolectric starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // setup() runs up to resume, so on a first launch the consent dialog is already showing
        // when this returns.
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Always reads from the latest dialog, which is the consent dialog in these tests.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun consentThenStraightToMainScreen() {
        val splash = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("感谢您使用手写文字识别", dialogText(R.id.tv_sub_title).text.toString())

        // Each link in the text opens WebActivity with its title and the server's page.
        val content = dialogText(R.id.contentText)
        val text = content.text as Spanned
        // Sorting by span start puts the links in text order, matching the expected lists.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Each span must cover its word together with the book-title brackets around it.
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val base = HttpConstant.getAppUrl()
        for ((link, page) in links.zip(listOf("用户协议" to "$base/agreement.html", "隐私政策" to "$base/privacy.html"))) {
            link.onClick(content)
            // Each call consumes one started intent, so each loop pass reads the intent its own
            // click produced.
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(page, web.getStringExtra("title") to web.getStringExtra("url"))
        }

        // The ids are spelled agreenView and disAgreenView in the layout.
        dialogText(R.id.agreenView).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(splash.isFinishing)
        assertEquals(AIMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A later launch skips the dialog.
        ShadowDialog.reset()
        val again = launch()
        assertNull(ShadowDialog.getLatestDialog())
        // The agreement is kept within the test's application, so the second splash finishes at
        // once.
        assertTrue(again.isFinishing)
        assertEquals(AIMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun declineNeedsASecondPressWithinTwoSeconds() {
        val splash = launch()
        val decline = dialogText(R.id.disAgreenView)

        decline.performClick()
        // The first press only warns and leaves the splash running.
        assertEquals("再按一次退出", toastText())
        assertFalse(splash.isFinishing)

        // A second press after more than 2 s only warns again. The dialog times presses by the
        // wall clock, the toast helper by Robolectric's uptime: both move on.
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // Clearing toasts makes the next toastText read the new warning, not the earlier one.
        ShadowToast.reset()
        decline.performClick()
        assertEquals("再按一次退出", toastText())
        assertFalse(splash.isFinishing)

        // Back follows the same rule: pressed at once, it closes.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(splash.isFinishing)
        // Declining starts no main screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Idles first so a posted toast is shown. The !! calls fail if there is no toast or it has no
     * custom view.
     */
    private fun toastText(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()!!
        return toast.view!!.findViewById<TextView>(com.renvonex.modulesBase.commonutil.R.id.toast_txt).text.toString()
    }
}
