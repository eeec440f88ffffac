package ru.selvetra.corpjournal.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a Russian phone number in the form +7(XXX)XXX-XX-XX (16 characters when complete).
 * Digits typed after the "+7" prefix fill the mask; anything else is dropped.
 */
class CustomPhoneNumberTextWatcher : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val raw = s.toString()
        val digits = (if (raw.startsWith("+7")) raw.substring(2) else raw).filter { it.isDigit() }.take(10)
        val formatted = StringBuilder("+7")
        digits.forEachIndexed { i, c ->
            when (i) {
                0 -> formatted.append('(')
                3 -> formatted.append(')')
                6, 8 -> formatted.append('-')
            }
            formatted.append(c)
        }
        if (formatted.toString() != raw) {
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }
}
