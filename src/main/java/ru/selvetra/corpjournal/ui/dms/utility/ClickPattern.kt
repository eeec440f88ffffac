package ru.selvetra.corpjournal.ui.dms.utility

/**
 * A regex and what to do when a piece of text it matches is tapped; see SpanTextView.addClickPattern.
 */
class ClickPattern {
    internal var regex: Regex? = null
    internal var listener: ((String) -> Unit)? = null

    fun setRegex(regex: String) {
        this.regex = Regex(regex)
    }

    /**
     * The listener receives the matched text.
     */
    fun setOnClickListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
