/*
 * Holds a count, a date text and a type. It packs them into an Android Bundle with the count both
 * as an int and as text, and the date formatted from the passed Date.
 */
package ru.dranerex.auth

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class NewsVisibleStatisticObject(val count: Int, val date: String, val type: String) {

    fun parseToBundle(date1: Date) : Bundle {
        val bundle = Bundle()
        bundle.putInt("depth", count)
        bundle.putString("depth_string", count.toString())
        bundle.putString("date", SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(date1))
        bundle.putString("type", type)

        return  bundle
    }
}
