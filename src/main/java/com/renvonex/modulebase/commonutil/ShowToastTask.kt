/*
 * A TimerTask that shows its toast when the timer fires, so a toast can be scheduled with
 * java.util.Timer.
 */
package com.renvonex.modulebase.commonutil

import android.widget.Toast
import java.util.TimerTask

/**
 * toast must be assigned before scheduling. Otherwise run throws, and the error is swallowed.
 */
class ShowToastTask : TimerTask() {

    lateinit var toast: Toast

    override fun run() {
        try {
            toast.show()
        } catch (e: Exception) {
            // TODO: handle exception
        }
    }

}
