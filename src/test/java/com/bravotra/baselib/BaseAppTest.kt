/*
 * Runs with BaseApp as the application and checks that ActivityManager's list follows the activity
 * lifecycle. A created activity is the only entry, and after destroy the list is empty. Because
 * the list has no getter, liveActivities reads the private "activities" field by reflection.
 */
package com.bravotra.baselib

import android.app.Activity
import com.bravotra.baselib.util.ActivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BaseAppTest {

    /** ActivityManager offers only add/remove, so its list is read by reflection. */
    private fun liveActivities(): List<*> = ActivityManager::class.java.getDeclaredField("activities")
        .apply { isAccessible = true }.get(ActivityManager.getInstance()) as List<*>

    @Test
    fun recordsCreatedActivityAndForgetsDestroyedOne() {
        // create() alone must register the activity. The exact-list check also proves no other
        // activity was left alive.
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(listOf(controller.get()), liveActivities())
        controller.destroy()
        assertEquals(emptyList<Any>(), liveActivities())
    }
}
