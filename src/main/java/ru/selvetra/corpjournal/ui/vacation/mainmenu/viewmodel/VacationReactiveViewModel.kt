package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import android.os.Build

import androidx.annotation.RequiresApi

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.SortedSet
import java.util.stream.Collectors
import java.util.stream.Stream

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.math.abs

/**
 * Returns every date from the earlier to the later of the two dates, both included.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun datesBetween(start: LocalDate, end: LocalDate): SortedSet<LocalDate> {
    val min: LocalDate = minOf(start, end)
    val max: LocalDate = maxOf(start, end)
    // Inclusive count, e.g. dates three days apart give 3 + 1 = 4 dates.
    val between = abs(min.until(max, ChronoUnit.DAYS) + 1)
    val first = if (end <= start) end else start
    // limit stops the otherwise endless iteration after exactly that many days.
    return Stream.iterate(first) { date -> date.plusDays(1) }
        .limit(between).collect(Collectors.toList()).toSortedSet()
}
