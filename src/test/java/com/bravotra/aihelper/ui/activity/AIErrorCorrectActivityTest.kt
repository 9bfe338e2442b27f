/*
 * Drives the error-correction screen end to end. The server fakes a correction by replacing
 * characters in the joined textlist. The result screen is then built from the intent the first
 * screen started, and its copy button must put the text on the clipboard. Other tests check that
 * blank input and a missing network stop the request with toasts. They also check that
 * ShapeTextView and the content layout follow the pressed state and a new radius.
 */
package com.bravotra.aihelper.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Looper
import com.bravotra.aihelper.http.ApiTestServer
import com.bravotra.aihelper.http.latestToastText
import com.bravotra.aihelper.http.waitUntil
import com.google.gson.JsonParser
import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeTextView
import com.renvonex.modulesBase.commonutil.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric.buildAttributeSet
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIErrorCorrectActivityTest {

    @Test
    fun aTextIsCorrectedShownAndCopied() {
        ApiTestServer.reply { path, body ->
            if (path == "/api/v4/getUTCTime") ApiTestServer.answer(path, fields = ApiTestServer.utcTime)
            else {
                // The pieces are joined before the replacement, so a word split across two pieces
                // is still fixed.
                val text = JsonParser.parseString(body).asJsonObject["textlist"].asJsonArray.joinToString("") { it.asString }
                val fixed = text.replace("丽害", "厉害")
                ApiTestServer.answer(path, fields = ""","tasktag":"t","textlist":[{"itemid":0,"itemtext":"$fixed"}]""")
            }
        }
        val activity = Robolectric.buildActivity(AIErrorCorrectActivity::class.java).setup().get()

        activity.mVDB.etContent.setText("他真丽害")
        activity.mVDB.tvSubmit.performClick()
        // The result screen starts only after the answer arrives, so the test waits for the
        // started activity.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val intent = shadowOf(activity).nextStartedActivity
        // Building the result screen from the captured intent shows that the intent alone carries
        // the corrected text.
        val result = Robolectric.buildActivity(AIErrorCorrectResultActivity::class.java, intent).setup().get()
        assertEquals("他真厉害", result.mVDB.tvResult.text.toString())
        result.mVDB.tvSubmit.performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("他真厉害", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("纠错结果已复制到剪贴板", latestToastText())
    }

    @Test
    fun emptyInputAndNoNetworkSendNothingAndShowToasts() {
        ApiTestServer.reply { path, _ -> ApiTestServer.answer(path) }
        val activity = Robolectric.buildActivity(AIErrorCorrectActivity::class.java).setup().get()

        // Whitespace-only input must count as empty.
        activity.mVDB.etContent.setText("  ")
        activity.mVDB.tvSubmit.performClick()
        assertEquals("请输入纠错内容", latestToastText())

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Moves the main looper's clock 600 ms on, more than DEBOUNCE_INTERVAL, before the second
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.mVDB.etContent.setText("他真丽害")
        activity.mVDB.tvSubmit.performClick()
        assertEquals("网络异常，请检查网络", latestToastText())
        shadowOf(Looper.getMainLooper()).idle()
        // reply cleared the log at the start, so an empty list means neither tap reached the
        // server, not even for the time.
        assertEquals(emptyList<Pair<String, String>>(), ApiTestServer.calls)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun shapeViewsDropThePressLookOnReleaseAndTakeANewRadius() {
        val activity = Robolectric.buildActivity(AIErrorCorrectActivity::class.java).setup().get()
        val attrs = buildAttributeSet()
            .addAttribute(R.attr.tv_solidColor, "#479AFF")
            .addAttribute(R.attr.tv_pressSolidColor, "#1F6FD0")
            .build()
        val button = ShapeTextView(activity, attrs)
        // Reads the background's current fill colour, which follows the pressed state.
        fun fill() = (button.background as GradientDrawable).color!!.defaultColor
        button.isPressed = true
        assertEquals(Color.parseColor("#1F6FD0"), fill())
        // Releasing must restore the normal solid colour rather than keep the pressed one.
        button.isPressed = false
        assertEquals(Color.parseColor("#479AFF"), fill())

        // The value is applied as the background GradientDrawable's corner radius, 40 in and 40f
        // out.
        activity.mVDB.slContent.setRadius(40)
        assertEquals(40f, (activity.mVDB.slContent.background as GradientDrawable).cornerRadius)
    }
}
