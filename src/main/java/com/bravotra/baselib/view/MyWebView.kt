/*
 * A WebView that, below API 23, is built on a context made from a new empty Configuration; from
 * API 23 on it uses the given context unchanged.
 */
package com.bravotra.baselib.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class MyWebView(context: Context, attrs: AttributeSet) :
    WebView(createCompatContext(context), attrs) {

    companion object {
        private fun createCompatContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT < 23) {
                // Configuration() starts with default values and does not copy the context's
                // current configuration.
                context.createConfigurationContext(Configuration())
            } else context
        }
    }
}
