/*
 * Shows ManageDialog with setVisible(true) and hides it with setVisible(false). It checks that a
 * given message is shown in tx_empty and that the window is a square of dp130 per side. It also
 * checks that a null message hides the text view.
 */
package com.bravotra.baselib.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bravotra.baselib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageDialogTest {

    @Test
    fun showsSquareWithOptionalMessageAndHides() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ManageDialog(activity, "加载中…")
        dialog.setVisible(true)
        // Idling lets the dialog show and its window attributes apply before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(R.id.tx_empty)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("加载中…", message.text.toString())
        // getDimensionPixelOffset rounds the dimension down to whole pixels.
        val side = activity.resources.getDimensionPixelOffset(R.dimen.dp130)
        val params = dialog.window!!.attributes
        // Width and height are compared as a pair, so both must equal the side.
        assertEquals(side to side, params.width to params.height)

        dialog.setVisible(false)
        assertFalse(dialog.isShowing)

        val silent = ManageDialog(activity, null).apply { setVisible(true) }
        // No idle is needed: with a null message the view is already gone right after
        // setVisible(true).
        assertEquals(View.GONE, silent.findViewById<TextView>(R.id.tx_empty).visibility)
    }
}
