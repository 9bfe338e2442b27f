/*
 * A TimerTask that ends a toast's display when the timer fires by cancelling the toast and then
 * the timer itself. Both lateinit fields must be set before the task is scheduled.
 */
package com.renvonex.modulebase.commonutil

import android.widget.Toast
import java.util.Timer
import java.util.TimerTask

/**
 * Cancels the toast and stops the whole timer, which drops every other task scheduled on it.
 */
class CancelToastTask : TimerTask() {

    lateinit var toast: Toast
    lateinit var timer: Timer

    override fun run() {
        try {
            toast.cancel()
            timer.cancel()
        } catch (e: Exception) {
            // TODO: handle exception
        }
    }

}
