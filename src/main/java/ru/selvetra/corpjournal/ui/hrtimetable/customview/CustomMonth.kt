/*
 * Builds the grid for one month from a WfmMonthData, made of CustomDay cells in rows of seven.
 * Blank cells (day 0) fill the columns before the first weekday and after the last day. Real days
 * are kept in customDays in calendar order, and each one's inner frame gets the shared click
 * listener. updateHoursCounter adds up the hours of planned activity days from their displayed
 * times and compares the total with maxHours, which setMaxTimeHours must set first. findDayByDate
 * looks a cell up by its date value.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.VariantDate

class CustomMonth(
    context: Context,
    val monthData: WfmMonthData,
    val clickListenerDay: View.OnClickListener,
    daySize: Int,
) : LinearLayout(context) {
    var name = ""
    /**
     * Monday-first column number, 1 to 7, produced by convertWeekDay.
     */
    var firstWeekDay = 1
    var monthIndex = monthData.month
    var firstDayTime = 0
    var maxHours = 0
    var timeTextView: TextView
    var customDays = mutableListOf<CustomDay>()
    /**
     * Month numbers are zero-based, 0 to 11; any other number gives the fallback text.
     */
    private fun convertMonthName(month: Int): String {
        var monthName = ""
        when (month) {
            0 -> monthName = "Январь"
            1 -> monthName = "Февраль"
            2 -> monthName = "Март"
            3 -> monthName = "Апрель"
            4 -> monthName = "Май"
            5 -> monthName = "Июнь"
            6 -> monthName = "Июль"
            7 -> monthName = "Август"
            8 -> monthName = "Сентябрь"
            9 -> monthName = "Октябрь"
            10 -> monthName = "Ноябрь"
            11 -> monthName = "Декабрь"
            else -> monthName = "Месяц не определен"
        }
        return monthName
    }

    //1 - пн, 2 - вт, ..., 7 - вс
    private fun convertWeekDay(weekDay: Int): Int {
        // An input outside 1..7 stays 0, so the leading-blank loop adds no cells.
        var weekInt: Int = 0
        when (weekDay) {
            //1 - вс
            //2 - пн
            //3 - вт
            //4 - ср
            //5 - чт
            //6 - пт
            //7 - сб
            1 -> weekInt = 7
            2 -> weekInt = 1
            3 -> weekInt = 2
            4 -> weekInt = 3
            5 -> weekInt = 4
            6 -> weekInt = 5
            7 -> weekInt = 6
        }
        return weekInt
    }

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.custom_month, this)
        // Each cell is daySize by daySize pixels, with 4 px margins set below.
        val params = LinearLayout.LayoutParams(daySize, daySize)
        firstWeekDay = convertWeekDay(monthData.weekDay)
        name = convertMonthName(monthData.month)
        var calendar: LinearLayout = view.findViewById(R.id.calendar)
        val textMonth: TextView = view.findViewById(R.id.name)
        timeTextView = view.findViewById(R.id.time)

        textMonth.text = name
        params.setMargins(4, 4, 4, 4)
        val tableParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        var layout =
            LinearLayout(context)
        layout.layoutParams = tableParams
        layout.weightSum = 7f
        // Adds firstWeekDay - 1 blank cells. For example, weekDay 4 gives firstWeekDay 3, so two
        // blanks are added and day 1 lands in the third column.
        for (i in 1 until 8) {
            if (i < firstWeekDay) {
                layout.addView(initPlaceView(context, 0, params))
            }
        }
        for (i in 1..monthData.countDays) {
            // childCount is the column before this cell is added, or 7 when the row is full and
            // the cell starts a new row as column 0. Day i gets date firstDayTime - 1 + i, one
            // more than the day before.
            val customDay = initPlaceView(
                context, i, params,
                layout.childCount,
                monthData.firstDayTime - 1 + i
            )
            customDays.add(customDay)
            // A full row is pushed only when the next cell arrives, so the last row is always
            // still open after the loop.
            if (layout.childCount >= 7) {
                calendar.addView(layout)
                layout = LinearLayout(context)
                layout.layoutParams = tableParams
                layout.weightSum = 7f
            }
            layout.addView(customDay)
        }
        // Pads the open row to seven. For example, 3 cells get 4 blanks, and a full row of 7 gets
        // none.
        val lastDay = layout.childCount
        if (lastDay <= 6) {
            for (i in lastDay..6) {
                layout.addView(initPlaceView(context, 0, params))
            }
        }

        calendar.addView(layout)
        // The listener sits on each day's inner FrameLayout, so the click's view is that frame,
        // not the CustomDay.
        customDays.forEach {
            it.parent.setOnClickListener(clickListenerDay)
        }
    }

    /**
     * Only days that are both planned and activity count, each adding hoursDay(end - start) from
     * its parsed labels. The label shows the integer part, but the color uses the exact sum. For
     * example, 40.5 h against 40 shows "(40/40 ч)" in red.
     */
    fun updateHoursCounter() {
        var maxMinutes = 0.0
        customDays.forEach {
            if (it.data.planned && it.data.activity) {
                maxMinutes += VariantDate.hoursDay(it.getEndTime() - it.getStartTime())
            }
        }
        // The days hold whole minutes, but 7 h comes out as 6.9999… h: round the sum to minutes first.
        maxMinutes = (maxMinutes * 60).roundToInt() / 60.0
        timeTextView.text = "(${maxMinutes.toInt()}/${maxHours} ч)"
        if (maxMinutes > maxHours) {
            timeTextView.setTextColor(ContextCompat.getColor(context, darkRedColor))
        } else {
            timeTextView.setTextColor(ContextCompat.getColor(context, black))
        }
    }

    /**
     * Calls super but always returns false, so the month never takes touches away from its day
     * cells.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        super.onInterceptTouchEvent(ev)
        return false
    }

    fun setMaxTimeHours(value: Int) {
        maxHours = value
    }

    companion object {
        private val black = R.color.fontBlack
        private val darkRedColor = R.color.dark_red_color
    }

    /**
     * Exact Double equality, and the first match wins. A match whose dayVariant is 0.0 is still
     * reported as null.
     */
    fun findDayByDate(date: Double): CustomDay? {
        val day = customDays.find {
            it.data.dayVariant == date
        }
        return if (day != null && day.data.dayVariant != 0.0)
            day
        else null
    }

    /**
     * Columns 5 and 6 of a Monday-first row are Saturday and Sunday, so those cells are flagged
     * day-off. Blank cells use the default index 0 and are never flagged.
     */
    private fun initPlaceView(
        context: Context,
        day: Int,
        viewLayoutParams: LinearLayout.LayoutParams,
        index: Int = 0,
        date: Int = 0
    ): CustomDay {
        val dayView = CustomDay(context, day, index == 5 || index == 6, date).apply {
            layoutParams = viewLayoutParams
        }
        return dayView

    }
}
