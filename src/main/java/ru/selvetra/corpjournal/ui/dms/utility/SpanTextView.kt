package ru.selvetra.corpjournal.ui.dms.utility

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text can be made clickable where a ClickPattern's regex matches. The text must
 * be set before addClickPattern is called.
 */
class SpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val patterns = LinkedHashMap<String, ClickPattern>()

    fun addClickPattern(key: String, pattern: ClickPattern) {
        patterns[key] = pattern
        // Spans already in the text (e.g. bold words) are kept.
        val spannable = SpannableString(text)
        pattern.regex?.findAll(spannable)?.forEach { match ->
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    pattern.listener?.invoke(match.value)
                }
            }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }
}
