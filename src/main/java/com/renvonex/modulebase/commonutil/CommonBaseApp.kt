/*
 * Keeps process-wide references to the application and its context, assigned in onCreate; reading
 * either earlier throws, since Delegates.notNull holds no value until set.
 */
package com.renvonex.modulebase.commonutil

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

abstract class CommonBaseApp : Application() {
    companion object {
        var context: Context by Delegates.notNull()

        var instance: CommonBaseApp by Delegates.notNull()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
    }
}
