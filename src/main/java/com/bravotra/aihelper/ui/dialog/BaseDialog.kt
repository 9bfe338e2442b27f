/*
 * Shared AlertDialog base for the app's dialogs, letting subclasses stretch the window to full
 * parent width with content height.
 */
package com.bravotra.aihelper.ui.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

abstract class BaseDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
    @JvmField
    protected var context: Context = context

    /**
     * 设置顶级布局的宽为占满父布局，高为wrap_content
     */
    protected open fun setFullWidthLayout() {
        val window = this.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // An exception from the platform show is printed and swallowed, so callers never see it.
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
