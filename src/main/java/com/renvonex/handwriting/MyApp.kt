/*
 * Publishes the app name string into shared constants after the base application has set its
 * static references.
 */
package com.renvonex.handwriting

import com.renvonex.modulebase.commonutil.CommonBaseApp
import com.renvonex.modulebase.commonutil.http.Constants

class MyApp : CommonBaseApp() {
    override fun onCreate() {
        super.onCreate()
        Constants.appName = getString(R.string.app_name)
    }
}
