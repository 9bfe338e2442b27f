/*
 * Shows PolicyDialog over a bare AppCompatActivity and logs each listener call in calls, so the
 * tests check both which calls happen and their order. Links are hit with real touch events at a
 * word's computed position, so a span that does not cover its word fails the test. Disagree is a
 * two-tap exit: a tap within 2 s of the previous one calls onDisagree, and any other tap only
 * shows a toast. Time is moved on by idling the main looper, and the instrumentedPackages setting
 * makes the dialog's clock follow it.
 */
package com.bravotra.baselib.dialog

import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bravotra.baselib.R
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Instrumented so that the dialog's System.currentTimeMillis() follows Robolectric's clock.
@Config(instrumentedPackages = ["com.bravotra.baselib.dialog"])
@RunWith(RobolectricTestRunner::class)
class PolicyDialogTest {

    /**
     * Records each listener call by name in order. Each test gets a fresh instance.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : PolicyDialog.PolicyListener {
        override fun onAgree() { calls += "agree" }
        override fun showUserAgreement() { calls += "agreement" }
        override fun showPrivacyPolicy() { calls += "privacy" }
        override fun onDisagree() { calls += "disagree" }
    }

    private fun show(): PolicyDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Idling after show() lets the content text be laid out, since tapWord reads its layout.
        return PolicyDialog(activity, listener).apply { show(); idle() }
    }

    /**
     * Moves the clock forward by ms and runs the tasks that become due. With 0 it only runs what
     * is already pending.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the middle of [word] in the consent text, as a finger would. */
    private fun tapWord(dialog: PolicyDialog, word: String) {
        val view = dialog.findViewById<TextView>(R.id.contentText)
        // Aims at the middle character: for "User Agreement" (14 characters) that is its start
        // plus 7.
        val offset = view.text.indexOf(word) + word.length / 2
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        // Layout positions do not include padding, so the total padding is added to get
        // coordinates in the view itself.
        val x = layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at the same point makes a full tap. The event time and meta state are
            // 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    @Test
    fun linksDisagreeTwiceAndAgree() {
        val dialog = show()
        tapWord(dialog, "User Agreement")
        tapWord(dialog, "Privacy Policies")
        // Both links reach the listener in text order, and nothing else is called.
        assertEquals(listOf("agreement", "privacy"), calls)

        val disagree = dialog.findViewById<TextView>(R.id.disAgreeView)
        idle(3000) // Robolectric's clock starts near 0; a device's is long past the 2 s window
        disagree.performClick()
        // The first tap only warns.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // 2500 ms is past the 2 s window measured from the first tap.
        idle(2500)
        disagree.performClick() // over 2 s after the first tap: only the toast again
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(listOf("agreement", "privacy"), calls)
        // This tap is 1500 ms after the second one, which shows the window runs from the latest
        // tap, not the first.
        idle(1500)
        disagree.performClick()
        assertEquals("disagree", calls.last())

        // Agree both calls onAgree and dismisses the dialog.
        dialog.findViewById<TextView>(R.id.agreeView).performClick()
        assertEquals("agree", calls.last())
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(qualifiers = "zh")
    fun chineseLinksCoverTheirWords() {
        // Both the resource qualifier and the default Locale are set to Chinese, so the consent
        // text and its links come out in Chinese.
        Locale.setDefault(Locale.CHINESE)
        val dialog = show()
        tapWord(dialog, "用户协议")
        tapWord(dialog, "隐私政策")
        assertEquals(listOf("agreement", "privacy"), calls)
    }
}
