/*
 * Shows a non-cancellable privacy consent dialog and forwards the user's choices to a
 * PolicyListener. onCreate sets the layout and then calls setupPolicyText. That method wires up
 * the agree and disagree views and turns two ranges of the consent string into colored, clickable
 * links to the user agreement and the privacy policy. Agreeing notifies the listener and closes
 * the dialog. Disagreeing needs two taps within two seconds, with a toast after the first, before
 * onDisagree is called.
 */
package com.bravotra.baselib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.bravotra.baselib.R

import java.util.Locale

class PolicyDialog : Dialog {

    /**
     * Starts at 0, so the first disagree tap is always more than 2000 ms after it and shows the
     * prompt.
     */
    private var lastExitPromptTime = 0L

    /**
     * The context passed to the constructor, used here for strings and toasts.
     */
    private var appContext : Context

    private var listener : PolicyListener

    constructor(context: Context, listener: PolicyListener) : super(context) {
        this.appContext = context
        this.listener = listener
    }

    /**
     * Callbacks for the two choices and the two links; the dialog only notifies and does no
     * navigation itself.
     */
    interface PolicyListener {
        fun onAgree()
        fun showUserAgreement()
        fun showPrivacyPolicy()
        fun onDisagree()
    }

    /**
     * Must run after setContentView, because it looks up its views by id in the dialog's layout.
     */
    private fun setupPolicyText() {
        val contentText = findViewById<TextView>(R.id.contentText)
        val agreeText = findViewById<View>(R.id.agreeView)

        val disAgreeText = findViewById<View>(R.id.disAgreeView)
        // 用户同意隐私政策
        agreeText.setOnClickListener { onAgreeClick(it) }
        // 用户不同意隐私政策
        disAgreeText.setOnClickListener { onDisagreeClick(it) }
        val linkColor = Color.parseColor("#473EF8")

        // Any Chinese locale, such as zh-CN or zh-TW, uses the first offsets. Both branches read
        // the same string resource, so each pair of offsets must match that resource's text for
        // its locale. Offsets beyond the string's length make setSpan throw.
        if (TextUtils.equals(Locale.getDefault().language, "zh")) {
            // 创建 SpannableString
            val spannable = SpannableString(appContext.getString(R.string.string_private6))

            // 设置 "用户协议" 的颜色和点击事件
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                20, 24, // "用户协议" 的起始和结束位置
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The second link range, 27 to 31, is four characters long, just like the first range,
            // 20 to 24.
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                27, 31,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The click spans cover exactly the same ranges as the color spans. Without
            // LinkMovementMethod, set below, taps would not reach them.
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 处理用户协议的点击事件
                        listener.showUserAgreement()
                    }
                },
                20, 24, // "用户协议" 的起始和结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 处理隐私政策的点击事件
                        listener.showPrivacyPolicy()
                    }
                },
                27, 31, // "隐私政策" 的起始和结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 启用点击事件
            contentText.movementMethod = LinkMovementMethod.getInstance()
            // 设置 TextView 的内容
            contentText.text = spannable
        } else {
            // 创建 SpannableString
            val spannable = SpannableString(appContext.getString(R.string.string_private6))

            // 设置 "用户协议" 的颜色和点击事件
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                43, 59, // "用户协议" 的起始和结束位置
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // In this branch the link ranges are 43 to 59 (16 characters) and 65 to 83 (18
            // characters).
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                65, 83,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 处理用户协议的点击事件
                        listener.showUserAgreement()
                    }
                },
                43, 59, // "用户协议" 的起始和结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 处理隐私政策的点击事件
                        listener.showPrivacyPolicy()
                    }
                },
                65, 83,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 启用点击事件
            contentText.movementMethod = LinkMovementMethod.getInstance()
            // 设置 TextView 的内容
            contentText.text = spannable
        }
    }

    private fun onDisagreeClick(v : View) {
        // Example: a tap at t shows the toast and records t. A second tap before t + 2000 ms calls
        // onDisagree. A tap after that shows the toast again and resets the timer. The dialog
        // stays open either way.
        if (2000 < System.currentTimeMillis() - this.lastExitPromptTime) {
            Toast.makeText(appContext,appContext.getString(R.string.string_twice_exit),Toast.LENGTH_SHORT).show()
            lastExitPromptTime = System.currentTimeMillis()
        } else {
            listener.onDisagree()
        }
    }
    /**
     * The listener is notified before the dialog is dismissed.
     */
    private fun onAgreeClick(v : View) {
        listener.onAgree()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy)
        // Together with setCancelable(false), this leaves the agree and disagree views as the only
        // way to leave the dialog.
        setCanceledOnTouchOutside(false)
        // 禁止按返回键取消
        setCancelable(false)
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupPolicyText()
    }
}
