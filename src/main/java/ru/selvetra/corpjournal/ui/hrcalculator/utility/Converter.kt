/*
 * Converts between field text and an Int for two-way data binding, and convertIntToString is
 * declared as the inverse. Zero and empty text map to each other. Text that cannot be parsed gives
 * -1.
 */
package ru.selvetra.corpjournal.ui.hrcalculator.utility

import android.os.Build

import androidx.databinding.InverseMethod

import java.text.NumberFormat
import java.text.ParseException

import kotlin.jvm.JvmStatic

object Converter {

    private val mNumberFormat = NumberFormat.getNumberInstance()

    @InverseMethod("convertIntToString")
    @JvmStatic
    fun convertStringToInt(value: String): Int {

        try {

            return if (value == "")
                0
            else
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                    convertStringInt(value)
                else
                    Integer.parseInt(mNumberFormat.parse(value).toString())

        } catch (e: NumberFormatException) {
        } catch (e: ParseException) {
        }

        return -1
    }

    @JvmStatic
    fun convertIntToString(value: Int) = if (value == 0) "" else value.toString()

    fun convertStringInt(value: String): Int {

        var res = ""

        // split("") yields each character, plus empty strings at the ends. Only single digits
        // pass, so "1 234" becomes 1234, a minus sign is dropped, and text with no digits gives
        // "", which parseInt rejects.
        value.split("").forEach {
            if ("[0-9]".toRegex().matches(it)) res += it
        }

        return Integer.parseInt(res)
    }
}
