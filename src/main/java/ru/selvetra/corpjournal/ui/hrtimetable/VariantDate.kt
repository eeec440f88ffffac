/*
 * Each variant is a count of days in local time, with the whole part as the day and the fraction
 * as the time of day. variant() and date() convert between the two and shift by the zone offset
 * and the start value. dateDay() and variantDay() treat the input as plain days since the epoch.
 * The remaining methods turn day counts or fractions into seconds, minutes or hours.
 */
package ru.selvetra.corpjournal.ui.hrtimetable

import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

// Converts between epoch milliseconds and variant day numbers (day 25569 is 1970-01-01).
object VariantDate {

    private val day = 24 * 60 * 60.0
    private val startVariant = 25569.0

    /**
     * Read fresh on each access from the default time zone's raw offset, so daylight-saving shifts
     * are never included.
     */
    private val utcOffsetMillis : Double
        get()  {
            val mCalendar = Calendar.getInstance()
            val mTimeZone = mCalendar.timeZone
            val mGMTOffset = mTimeZone.rawOffset
            return mGMTOffset.toDouble()
        }

    /**
     * Example in a UTC+3 zone: time 0 plus 10,800,000 ms is 10,800 s, or 0.125 days, giving
     * 25569.125.
     */
    fun variant(time: Long): Double {
        val seconds:Double = (time + utcOffsetMillis)/ 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val d = ((hours / 24)+ startVariant)
        return d
    }

    fun date(variant: Double): Date {
        val diff = (variant - startVariant)
        val seconds = diff * day
        val millis = seconds * 1000 -utcOffsetMillis
        return Date((millis+20).toLong())
    }

    fun dateDay(variant: Double): Date {
        val seconds = variant * day
        val millis = seconds * 1000 -utcOffsetMillis
        return Date((millis+20).toLong())
    }

    fun variantDay(time: Long): Double {
        val seconds:Double = time.toDouble()/ 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val d = (hours / 24)
        return d
    }

    fun getDifferenceInSecondsFromVariants(variant1: Double, variant2: Double): Int{
        val diff = if(variant1 > variant2) (variant1 - variant2) else (variant2 - variant1)
        val seconds = diff * day
        // Rounded, not truncated: a 5-hour difference of variants comes out as 17999.99… seconds.
        return seconds.roundToInt()
    }

    /**
     * Day fraction to whole minutes: 16:00 gives 960 whether it comes out a little above or below 2/3.
     */
    fun minutes(variant: Double): Int = (variant * day / 60).roundToInt()

    /**
     * Day fraction to hours, for example 0.5 gives 12.0.
     */
    fun hoursDay(variant: Double): Double{
        val seconds = variant * day
        val minutes = seconds / 60
        return minutes / 60
    }
}
