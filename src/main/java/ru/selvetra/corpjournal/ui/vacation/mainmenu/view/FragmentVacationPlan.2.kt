package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendarview.model.CalendarDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

/**
 * Re-assigns the current value so that observers are notified again.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
   // Setting the same value still dispatches to active observers; as a direct setter it must run
   // on the main thread.
   this.value = this.value
}

val LocalDate.isWeekend: Boolean
   get() = dayOfWeek.value == DayOfWeek.SATURDAY.value || dayOfWeek.value == DayOfWeek.SUNDAY.value

/**
 * Both vacation bounds must be ISO yyyy-MM-dd strings, or parsing throws.
 */
fun CalendarDay.intersectsWithVacation(vacation: RestGetVacation) = this.date.between(
    vacation.begda.toLocalDate(), vacation.endda.toLocalDate()
)

fun String.toLocalDate() = LocalDate.parse(this)

fun LocalDate.between(
    _local_date_from: LocalDate?, _local_date_to: LocalDate?
): Boolean {
   // Range check, inclusive at both ends, only when both bounds are present and after the cutoff
   // date. With one bound null, the date must equal the other. Two present bounds with either not
   // after the cutoff give false.
   return if (_local_date_from != null && _local_date_to != null && _local_date_from.initialized && _local_date_to.initialized) {
      this >= _local_date_from && this <= _local_date_to
   } else when {
      _local_date_from == null -> this == _local_date_to
      _local_date_to == null -> this == _local_date_from
      else -> false
   }
}


val LocalDate?.uninitialized: Boolean
   get() = if (this == null) false else this.isBefore(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

val LocalDate?.initialized: Boolean
   get() = if (this == null) false else this.isAfter(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

val LocalDate?.isSet: Boolean
   get() = if (this == null) false else this.isAfter(
       LocalDate.from(
           DateTimeFormatter.ofPattern(
               "dd.MM.yyyy"
           ).parse("24.04.1970")
       )
   )

/**
 * Lies before the cutoff date, so this value reads as uninitialized and not initialized.
 */
fun startOfTime(): LocalDate = LocalDate.from(
    DateTimeFormatter.ofPattern(
        "dd.MM.yyyy"
    ).parse("01.01.0001")
)

fun doViewsOverlap(view1: View, view2: View): Boolean {
   val location1 = IntArray(2)
   val location2 = IntArray(2)
   view1.getLocationOnScreen(location1)
   view2.getLocationOnScreen(location2)
   // Uses screen coordinates and measured sizes, so both views must already be measured and
   // attached.
   val r1 = Rect(location1[0], location1[1], location1[0] + view1.measuredWidth, location1[1] + view1.measuredHeight)
   val r2 = Rect(location2[0], location2[1], location2[0] + view2.measuredWidth, location2[1] + view2.measuredHeight)
   return r1.intersect(r2)
}

fun getPluralOfNumber(number: Int): String = when (number % 10) {
   1 -> if (number % 100 == 11) "рабочих дней" else "рабочего дня"
   else -> "рабочих дней"
}
