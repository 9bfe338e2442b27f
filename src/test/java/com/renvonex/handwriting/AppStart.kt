/*
 * Runs the manifest's launcher activity under Robolectric and lets the main looper run for about 3
 * s. It then builds a window list, the activity's decor view first and then every dialog still
 * showing. Printing walks each window's view tree, and the screenshot draws the first window with
 * the dialogs centred over it.
 */
package com.renvonex.handwriting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start on its host, Robolectric, which plays the device: it starts the manifest's
 * launcher activity against the server that the app.url setting names, lets the main looper run,
 * prints the texts on screen and writes target/start.png. The README's start command runs it;
 * the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's device has no ANDROID_ID until one is set, as a device has.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c21d7e04b68")
        // !! fails when the package has no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // 30 rounds of idling and 100 ms sleeps, about 3 s, lets background work post back to the
        // main thread.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // The activity window must come first, since screenshot uses the first entry as the base
        // and its size.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
            .filter { it.isShowing }.map { it.window!!.decorView }
        println("Screen of ${type.simpleName}:")
        windows.forEach { printTexts(it) }
        screenshot(windows, File("target/start.png"))
        println("Screenshot: target/start.png")
    }

    /**
     * Depth first in child order. A view that is not VISIBLE is skipped with its whole subtree,
     * and blank texts are not printed.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    /**
     * The bitmap takes the size of the activity window. Each dialog dims everything drawn so far
     * with black at alpha 100 of 255, then is drawn centred. For example, a 1080x1920 base and an
     * 800x400 dialog give a translation of (140, 760).
     */
    private fun screenshot(windows: List<View>, file: File) {
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (window in windows.drop(1)) {
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            // save/restore undoes the translation, so each dialog is centred from the origin.
            canvas.save()
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
