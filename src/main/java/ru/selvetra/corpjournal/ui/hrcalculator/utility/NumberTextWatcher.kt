/*
 * Reformats an EditText as the user types. After each change it keeps only the digits, writes them
 * back as a grouped number in the default locale, and moves the cursor to the end. The watcher
 * removes itself during the rewrite so that its own setText calls don't re-enter afterTextChanged,
 * then adds itself back. With the three-argument constructor, every change also sets a
 * required-field hint and a white box background on the layout, whether or not the text parsed.
 */
package ru.selvetra.corpjournal.ui.hrcalculator.utility

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import java.text.NumberFormat
import java.text.ParseException

import ru.selvetra.corpjournal.R

class NumberTextWatcher : TextWatcher {

    private var et: EditText
    private var inputLayout: TextInputLayout? = null
    private val mNumberFormat: NumberFormat
    /**
     * Set only by the three-argument constructor.
     */
    private lateinit var context: Context

    constructor(editText: EditText) {
        et = editText
        mNumberFormat = NumberFormat.getInstance()
    }

    constructor(editText: EditText, inputLayout: TextInputLayout, context: Context) : this(editText) {
        this.inputLayout = inputLayout
        this.context = context
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                   after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                               count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        et.removeTextChangedListener(this)
        try {
            // Text with no digits, including empty text, throws NumberFormatException and skips
            // the rewrite. For example, "12a34" gives 1234, shown as "1,234" in an English locale.
            val intval = Converter.convertStringInt(s.toString())

            val formattedString = mNumberFormat.format(intval)

            et.setText(formattedString)
            et.setSelection(et.text!!.length)

            // parseInt drops leading zeros, so "05" turns into "5". Only a value of exactly 0
            // starts with "0", and this clears it, so zero shows as an empty field.
            if (et.text.toString().startsWith("0"))
                et.setText("")
            else {
                // With the one-argument constructor, inputLayout is null, so the right side is
                // skipped and context is never read.
                inputLayout?.helperText = "* Обязательное поле"
                inputLayout?.boxBackgroundColor = ContextCompat.getColor(context, R.color.fontWhite)
            }
        } catch (nfe: NumberFormatException) {
            inputLayout?.helperText = "* Обязательное поле"
            inputLayout?.boxBackgroundColor = ContextCompat.getColor(context, R.color.fontWhite)
        } catch (e: ParseException) {
            inputLayout?.helperText = "* Обязательное поле"
            inputLayout?.boxBackgroundColor = ContextCompat.getColor(context, R.color.fontWhite)
        }

        et.addTextChangedListener(this)
    }
}
