package com.meldalin.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with up to four tappable labels, such as "Terms of Service" and "Privacy Policy". A label
 * that already occurs in the text is linked where it stands; the others are appended after the
 * text, separated by commas. A tap passes the label's own string to OnGoNavigator.
 */
class MultiClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnGoNavigator {
        fun onPrivacyPolicy(string: String)
    }

    fun setOnClick(
        listener: OnGoNavigator,
        message: String,
        label1: String?,
        label2: String?,
        linkColor: String
    ) {
        setOnClick(listener, message, label1, label2, null, null, linkColor)
    }

    /**
     * Null or empty labels are left out. linkColor is a colour string such as "#000000".
     */
    fun setOnClick(
        listener: OnGoNavigator,
        message: String,
        label1: String?,
        label2: String?,
        label3: String?,
        label4: String?,
        linkColor: String
    ) {
        val color = Color.parseColor(linkColor)
        val labels = listOfNotNull(label1, label2, label3, label4).filter { it.isNotEmpty() }
        val builder = SpannableStringBuilder(message)
        val links = mutableListOf<Pair<String, Int>>()
        var appended = 0
        labels.forEach { label ->
            val index = message.indexOf(label)
            if (index >= 0) {
                links.add(label to index)
            } else {
                if (builder.isNotEmpty()) builder.append(if (appended == 0) " " else ", ")
                links.add(label to builder.length)
                builder.append(label)
                appended++
            }
        }
        links.forEach { (label, start) ->
            builder.setSpan(
                linkSpan(label, color, listener),
                start,
                start + label.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(builder, BufferType.SPANNABLE)
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun linkSpan(label: String, color: Int, listener: OnGoNavigator) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onPrivacyPolicy(label)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }
    }
}
