/*
 * Builds styled text from plain and clickable pieces, appended in call order, then shows it on a
 * TextView. Each link piece gets its own span that holds its callback. applyTo installs the
 * movement method that routes taps to those spans and sets the built text.
 */
package com.renvonex.modulebase.commonutil.view

import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class TextLink {
    //存储拼接后的文本
    private val builder = SpannableStringBuilder()

    //添加一个点击事件文本
    fun appendLink(linkText: CharSequence, onClick: (() -> Unit)?): TextLink {
        val spannableString = SpannableString(linkText)
        spannableString.setSpan(
            CustomClickableSpan(onClick),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append(spannableString)
        return this
    }

    //添加一个普通文本或不可点击文本
    fun appendText(text: CharSequence): TextLink {
        builder.append(text)
        return this
    }

    fun applyTo(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }

    private class CustomClickableSpan(private val callback: (() -> Unit)?) : ClickableSpan() {

        override fun onClick(widget: View) {

             // A null callback makes the tap do nothing.
             callback?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {


            super.updateDrawState(ds)
            // Runs after super, so the underline that super sets is cleared while the link
            // colouring stays.
            ds.isUnderlineText = false
        }
    }

    companion object {
        fun create() = TextLink()
    }
}
