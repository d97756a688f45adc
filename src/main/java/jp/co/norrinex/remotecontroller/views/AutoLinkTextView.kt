/*
 * Turns every http or https URL in text it is given into a colored, tappable span. Tapping a span
 * opens the URL with an ACTION_VIEW intent. Links are found again on each setText call, so spans
 * always match the current text.
 */
package jp.co.norrinex.remotecontroller.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import jp.co.norrinex.remotecontroller.R

/**
 * テキスト中のリンクを解析しタップすると遷移するようにするViewクラス
 */
class AutoLinkTextView(context: Context, attr: AttributeSet?) : AppCompatTextView(context, attr, 0) {

    override fun setText(s: CharSequence, type: TextView.BufferType) {
        val value = s.toString()
        val spannable = SpannableString(value)
        val urlRegexp = "https?://[-.!~*'()\\[\\]\\w;/?:@&=+\$,%#]+".toRegex()
        urlRegexp.findAll(value, 0)
            .forEach {
                val start = it.range.first
                // End is exclusive, one past the last matched character, as setSpan expects.
                val end = start + it.value.length
                spannable.setSpan(
                    LinkSpan(it.value),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.blue01)
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        super.setText(spannable, type)
        // Without LinkMovementMethod, ClickableSpan never receives taps.
        movementMethod = LinkMovementMethod()
    }

    /**
     * Inner class so onClick can use the view's context to start the activity.
     */
    inner class LinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        }
    }
}
