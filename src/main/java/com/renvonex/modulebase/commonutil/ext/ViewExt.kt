/*
 * Adds a click-debounce extension to View. Each call keeps its own last-click time in the
 * listener's closure, so two views never share a window.
 */
package com.renvonex.modulebase.commonutil.ext

import android.os.SystemClock
import android.view.View

/**
 * Milliseconds in which further clicks on the same view are dropped.
 */
private const val DEBOUNCE_INTERVAL = 500L

/**
 * Runs action for a click only when the view's previous accepted click was at least
 * DEBOUNCE_INTERVAL ago.
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // 0 means no click has been accepted yet, so the first click always passes.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Clicks at 1000, 1300 and 1500 ms: the second is dropped, and the third passes because
        // 1500 − 1000 = 500.
        if (lastClickTime == 0L || now - lastClickTime >= DEBOUNCE_INTERVAL) {
            lastClickTime = now
            action(it)
        }
    }
}
