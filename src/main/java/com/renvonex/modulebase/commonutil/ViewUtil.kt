/*
 * Returns the status bar height in pixels and converts dp to pixels with the system density. Below
 * API 30 the resource id is read by reflection; any exception falls back to 25 dp.
 */
package com.renvonex.modulebase.commonutil

import android.content.Context
import android.content.res.Resources
import android.os.Build

object ViewUtil {

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        try {
            val resourceId: Int
            var statusBarHeight: Int
            if (Build.VERSION.SDK_INT < 30) {
                val c = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                val x = field[obj].toString().toInt()
                statusBarHeight = resources.getDimensionPixelSize(x)
            } else {
                resourceId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }

            return statusBarHeight
        } catch (e: Exception) {
            e.printStackTrace()

            return dpToPx(25f)
        }
    }

    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25,
        // which truncates to 69.
        return (dpValue * scale + 0.5f).toInt()
    }

}
