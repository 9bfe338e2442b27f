/*
 * Shows short, centred toasts built from a custom layout with one text view. A single instance is
 * built from the application object when the companion loads, and it inflates that layout into one
 * shared Toast. showToast reuses that Toast, and within 2000 ms of the last show it only replaces
 * the text, so rapid calls don't queue new toasts. showToastText builds a fresh Toast for each
 * string instead. Exceptions are caught and dropped, so a failure shows nothing.
 */
package com.renvonex.modulebase.commonutil

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.renvonex.modulesBase.commonutil.R

class ToastUtils private constructor(context: Context) {

    private val lock = ByteArray(0)
    private var view: View? = null
    private var textView: TextView? = null

    /**
     * If inflation throws after the Toast is created, the toast stays set without the custom view
     * and textView stays null, so text calls then change nothing.
     */
    init {
        if (toast == null) {
            try {
                synchronized(lock) {
                    toast = Toast(context)
                    view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_toast, null)
                    if (view != null) {
                        textView = view!!.findViewById<TextView>(R.id.toast_txt)
                        toast?.view = view
                        toast?.duration = Toast.LENGTH_SHORT
                        toast?.setGravity(Gravity.CENTER, 0, 0)
                    }
                }
            } catch (e: Exception) {
                // TODO: handle exception
            }
        }
    }

    fun showText(@StringRes i: Int) {
        if (toast == null) return
        try {
            textView?.setText(i)
            toast?.duration = Toast.LENGTH_SHORT
            showWithGravity(toast)
        } catch (e: Exception) {
            // TODO: handle exception
        }
    }

    /**
     * Replaces the text of the shared toast without calling show again.
     */
    fun updateText(@StringRes i: Int) {
        if (toast == null) return
        try {
            textView?.setText(i)
        } catch (e: Exception) {
            // TODO: handle exception
        }
    }

    companion object {

        private var toast: Toast? = null

        @JvmStatic
        fun getToastUtils(context: Context?): ToastUtils {
            return instance
        }

        /**
         * This is created when the companion loads, after the toast field above has been set to
         * null, so the init block sees null and builds the shared toast.
         */
        private var instance = ToastUtils(CommonBaseApp.instance)

        private var lastShownTime: Long = 0

        @JvmStatic
        fun showMessage(message: String) {
            showToastText(CommonBaseApp.instance, message)
        }

        @JvmStatic
        fun showToast(context: Context?, @StringRes i: Int) {
            // For example, after a show at 10,000 ms, a call at 11,500 ms only updates the text,
            // while a call at 12,500 ms shows the toast again and sets lastShownTime to 12,500.
            if (SystemClock.elapsedRealtime() - lastShownTime > 2000) {
                getToastUtils(context).showText(i)
                lastShownTime = SystemClock.elapsedRealtime()
            } else {
                getToastUtils(context).updateText(i)
            }
        }

        @SuppressLint("InflateParams")
        fun showToastText(context: Context?, str: String?) {
            if (TextUtils.isEmpty(str)) return
            if (context == null) {
                return
            }
            var localContext = context
            val applicationContext = localContext.applicationContext
            try {
                val localLayoutInflater = LayoutInflater.from(
                    applicationContext
                )
                val toastView =
                    localLayoutInflater.inflate(R.layout.view_toast, null)
                val textView = toastView.findViewById<TextView>(R.id.toast_txt)
                val toast = Toast(localContext)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastView
                textView.text = str
                showWithGravity(toast)
            } catch (e: Exception) {
                // TODO: handle exception
            }
        }

        @JvmStatic
        fun showWithGravity(toast: Toast?) {
            try {
                // Gravity is set again on every show, so a Toast made without it, as in
                // showToastText, is still centred.
                toast?.setGravity(Gravity.CENTER, 0, 0)
                toast?.show()
            } catch (e: Exception) {
                // TODO: handle exception
            }
        }
    }
}
