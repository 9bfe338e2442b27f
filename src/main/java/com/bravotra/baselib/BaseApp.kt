/*
 * Application subclass that publishes itself through a static instance and reports each activity's
 * creation and destruction to ActivityManager, so that registry tracks activities from their
 * onCreate to their onDestroy.
 */
package com.bravotra.baselib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bravotra.baselib.util.ActivityManager

class BaseApp : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it before the application has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.getInstance().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Paired with the add in onActivityCreated, so a destroyed activity leaves the
                // registry, and a recreated one is added again as a new instance.
                ActivityManager.getInstance().removeActivity(activity)
            }
        })
    }
}
