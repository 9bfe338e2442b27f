/*
 * A dialog that cannot be cancelled, themed with manage_dialog and sized to the dp130 dimension on
 * both sides, that can show an optional message. show and dismiss act only when the dialog is in
 * the other state and print any exception instead of throwing it, so setVisible can be called
 * again with the same value. The content view is built in onCreate, which Dialog runs before the
 * dialog is first shown.
 */
package com.bravotra.baselib.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bravotra.baselib.R

class ManageDialog(private val activity: Activity, private val message:String?) :
    Dialog(activity, R.style.manage_dialog) {

    fun setVisible(visible: Boolean) {
        if (visible) {
            show()
        } else {
            dismiss()
        }
    }

    override fun dismiss() {
        try {
            if (isShowing){
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show() {
        try {
            if (!isShowing){
                super.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(activity, R.layout.dialog_manage, null)
        val messageText = contentView.findViewById<TextView>(R.id.tx_empty)
        // With a null message the text view keeps the visibility set in the layout.
        if (message != null) {
            messageText.text = message
            messageText.visibility = View.VISIBLE
        }
        setContentView(contentView)
        // With cancelable off, back presses and outside touches do not close the dialog, so only
        // dismiss or setVisible(false) can close it.
        setCancelable(false)
        val window = window
        // The size is set on the window attributes after setContentView, and
        // getDimensionPixelOffset turns the dimension into whole pixels.
        val params =window!!.attributes
        params.width=activity.resources.getDimensionPixelOffset(R.dimen.dp130)
        params.height=activity.resources.getDimensionPixelOffset(R.dimen.dp130)
        window.attributes=params
    }
}
