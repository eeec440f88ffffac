/*
 * Stores and reads a PIN string in the default shared preferences under one fixed key.
 */
package ru.dranerex.auth.fingerprint

import android.content.Context
import android.preference.PreferenceManager

private const val PIN_CODE = "PIN_CODE"

object PinPreferences {
    /**
     * An unset key yields the empty default.
     */
    fun getPinCode(context: Context): String = PreferenceManager.getDefaultSharedPreferences(context).getString(PIN_CODE, "")!!
    fun setPinCode(value: String, context: Context): Boolean = PreferenceManager.getDefaultSharedPreferences(context).run {
        edit().run {
            putString(PIN_CODE, value)
            // commit writes synchronously, and its success flag is what setPinCode returns.
            commit()
        }
    }
}
