/*
 * Computes Gantt-chart and calendar layout data for a vacation period whose bounds come from the
 * date strings UtilVacationData.begmn and endmn. It produces month lengths and cumulative day
 * offsets, a per-day header with weekday labels and weekend flags, month tab titles and holiday
 * streams. February's length comes from getYearSelect, which reads the mutable year field.
 * createDayOfYear and getHeaderGantt set that field to 11 or 12 while building the start-year and
 * end-year parts, so call order changes February's length and the weekday alignment. All state
 * lives in this singleton and is shared by every caller, and begmn and endmn must be set before
 * any method that parses them.
 */
package ru.selvetra.corpjournal.ui.vacation.base.util

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.selvetra.corpjournal.ui.vacation.base.model.FormatDate
import ru.selvetra.corpjournal.ui.vacation.calendar.model.CalendarHoliday
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataHeader
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.MeVacationsInMonths

object GanttUtil {

    /**
     * Filled by getHeaderGantt with one entry per day of the period, with weekday names and
     * weekend status already applied.
     */
    var headerDayOfMonth: List<DataHeader> = mutableListOf()

    var list: MutableList<MeVacationsInMonths> = mutableListOf()

    /**
     * Set by getDateNow to the current date in yyyy-MM-dd form; stays empty until that call.
     */
    var today = ""

    /**
     * Acts as a mode flag for getYearSelect: for a two-year period, 11 selects the start year and
     * 12 the end year, and any other value falls back to the current year.
     */
    var year: Int? = 0

    /**
     * years is passed down from getCountDay: 12 gives the current year, 0 consults the year field,
     * and any other value gives next year.
     */
    private fun getYearSelect(years: Int = 0): Int {

        return when(years){
            12 -> {
                Calendar.getInstance().get(Calendar.YEAR)
            }
            0 -> {
                // Applies only to a period spanning two years; the year is built by prefixing "20"
                // to the number getYearBeg returns.
                if (year == 11 && year != null && !isSingleYear()) {
                    ("20" + getYearBeg()).toInt()
                } else {
                    if (year == 12 && year != null && !isSingleYear()) {
                        ("20" + getYearEnd()).toInt()
                    } else Calendar.getInstance().get(Calendar.YEAR)
                }
            }
            else -> {
                // Reached for any argument other than 0 or 12, including negative ones.
                Calendar.getInstance().get(Calendar.YEAR) + 1
            }
        }
    }

    /**
     * Formats with the device's default time zone and locale.
     */
    fun getDateNow() {
        val date = "yyyy-MM-dd"
        val cdate = SimpleDateFormat(date)
        today = cdate.format(Calendar.getInstance().time)

    }

    /**
     * Сравнивает годы двух дат и возвращает дату с большим годом (при равенстве - begmn).
     * */
    fun compareAndCalculateBegmn(curDate: String, begmn: String): String {
        // checkYears returns curDate's year minus begmn's year, so a zero or negative difference
        // keeps begmn.
        return if (checkYears(curDate, begmn) <= 0) {
            begmn
        } else curDate
    }

    /**
     * Maps a 0-based month index to its Russian prepositional-case name; any index outside 0..11
     * throws RuntimeException.
     */
    fun getInfoAgreeManager(monthSelectNow: Int): String {
        return when (monthSelectNow) {
            0 -> "январе"
            1 -> "феврале"
            2 -> "марте"
            3 -> "апреле"
            4 -> "мае"
            5 -> "июне"
            6 -> "июле"
            7 -> "августе"
            8 -> "сентябре"
            9 -> "октябре"
            10 -> "ноябре"
            11 -> "декабре"
            else -> throw RuntimeException("wtf?")
        }
    }

    /**
     * Принимает параметр - выбранный месяц в Gantt.
     * Возвращает колличество дней от начала года до конца выбранного месяца включительно.
     * Например: выбрали февраль, тогда возвращает колличество дней с 01.01 по конец февраля.
     * */
    fun getItemDay(month: Int, year: Int = 0): Int {
        var x = 0

        if (month == 0) {
            x = getCountDay(month)
        }
        if (month >= 0) {
            var sum = 0
            // Accumulates month lengths for indices 0..month, so month 1 gives 31 plus February's
            // 28 or 29, that is 59 or 60. A negative month skips the loop and returns 0, and the
            // year argument only affects February.
            repeat(month + 1) {

                sum += getCountDay(it, year)

                if (it == month)
                    x = sum
            }
        }
        return x
    }

    /**
     * Возвращает колличество дней от начала года до начала указанного месяца.
     * */
    fun changeMounthGant(month: Int): Int {
        monthBeg()
        var x = 0
        if (month > 0) {
            var sum = 0
            // Sums months 0..month-1 and keeps the total from the last pass, so month 3 gives 31 +
            // February + 31, that is 90 or 91. A month of 0 or less returns 0.
            repeat(month) {

                sum += getCountDay(it)

                if (it + 1 >= month)
                    x = sum
            }
        }
        return x
    }

    /**
     * Если месяц совпадает с месяцем начала периода, возвращает колличество дней в этом месяце.
     * Иначе возвращает сумму дней от месяца начала периода до указанного месяца включительно.
     * */
    fun changeColumn(month: Int): Int {

        var x = 0

        // monthBeg is 1-based, so subtracting 1 lets it be compared with the 0-based month
        // argument.
        if (month == monthBeg() - 1) {
            x = getCountDay(month)
        } else {
            var sum = 0

            // Runs from the start month to month inclusive; if month comes before the start month
            // the range is empty and the result is 0. With a March start and month 4 (May), the
            // total is 31 + 30 + 31 = 92.
            for (i in (monthBeg() - 1)..month) {
                sum += getCountDay(i)
                if (i == month)
                    x = sum
            }
        }
        return x
    }

    /**
     * Totals the days from the given 0-based month through December, so month 10 gives 30 + 31 =
     * 61 and any month above 11 gives 0.
     */
    fun getCountDayVacation(month: Int): Int {

        var sum = 0

        if (month <= 11) {
            for (it in month..11) {
                sum += getCountDay(it)
                if (it + 1 > 11) {
                    break
                }
            }
        }
        return sum
    }

    /**
     * Totals the days from the period's start month through December; a November start gives 61.
     * The tabYear property returns the same value.
     */
    fun getTabYear(): Int {
        var sum = 0

        if ((monthBeg() - 1) <= 11) {
            for (it in (monthBeg() - 1)..11) {
                sum += getCountDay(it)
                if (it + 1 > 11) {
                    break
                }
            }
        }
        return sum
    }

/*
* Все возможные вариации с возвращением дней в месяцах.
* */

    fun getCountDay(month: Int, year: Int = 0): Int {

        // Expects a 0-based month; any index outside 0..11 yields 0, which callers add in without
        // error.
        return when (month) {
            0 -> 31 //январь
            1 -> getCounDayFebruary(year)
            2 -> 31 //март
            3 -> 30 //апрель
            4 -> 31 //май
            5 -> 30 //июнь
            6 -> 31 // июль
            7 -> 31 //август
            8 -> 30 //сентябрь
            9 -> 31 //октябрь
            10 -> 30 //ноябрь
            11 -> 31 //декабрь
            else -> 0
        }
    }

    /**
     * Колличество дней в феврале,
     *  по общемирвоому григорианскому календарю, февраль месяц может быть 28 или 29 дней.
     *  Календарь использует счисление дней в определенном году - с учетом високосного года.
     * */
    fun getCounDayFebruary(year: Int = 0): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = getYearSelect(year)
        calendar[Calendar.MONTH] = Calendar.FEBRUARY
        // Setting the day to 1 stops the calendar from resolving to a date past February's end
        // when today is the 30th or 31st, so getActualMaximum reads 28 or 29.
        calendar[Calendar.DATE] = 1
        return calendar.getActualMaximum(Calendar.DATE)
    }

/*
* Возвращает номер дня недели первого дня месяца (1 - Пн, 2 - Вт и так далее, 7 - Вс).
* */

    fun getDayOfWeekCalendar(monthSelect: Int): Int {
        // The year comes from getYearSelect with its default argument, so it follows the year
        // field.
        val calendar = setCalendarSelect(getYearSelect(), monthSelect)
        var dayInNumber = calendar[Calendar.DAY_OF_WEEK]

        // Calendar numbers Sunday 1 and Saturday 7. Shifting down by one and mapping Sunday to
        // Calendar.SATURDAY (7) gives a Monday-first 1..7 scale.
        return if (dayInNumber != Calendar.SUNDAY) {
            dayInNumber - 1
        } else {
            Calendar.SATURDAY
        }
    }

    /**
     * Принимает 1 параметр - год, 2 параметр - месяц.
     * Возвращает календарь, установленный на первое число указанного месяца и года.
     * */
    private fun setCalendarSelect(yearSelect: Int, monthSelect: Int): Calendar {
        // Only the date fields are reset; the time of day from getInstance stays but does not
        // affect DAY_OF_WEEK. monthSelect is 0-based, as Calendar.MONTH expects.
        val calendar = Calendar.getInstance()
        calendar.clear(Calendar.YEAR)
        calendar.clear(Calendar.MONTH)
        calendar.clear(Calendar.DATE)
        calendar[Calendar.YEAR] = yearSelect
        calendar[Calendar.MONTH] = monthSelect
        calendar[Calendar.DATE] = 1
        return calendar
    }

    /*
    * Возвращает колличество дней от начала года до конца месяца, предшествующего указанному (для 1..11), иначе 0.
    * */

    fun selectMonth(countMonth: Int): Int {

        // countMonth 12 and any out-of-range value return 0, not a full-year total.
        return when (countMonth) {

            1 -> getItemDay(0)
            2 -> getItemDay(1)
            3 -> getItemDay(2)
            4 -> getItemDay(3)
            5 -> getItemDay(4)
            6 -> getItemDay(5)
            7 -> getItemDay(6)
            8 -> getItemDay(7)
            9 -> getItemDay(8)
            10 -> getItemDay(9)
            11 -> getItemDay(10)
            else -> 0

        }
    }

    fun monthBeg(): Int {
        // Reads characters 5 and 6 of begmn as the 1-based start month; a shorter or non-numeric
        // string throws.
        val start = UtilVacationData.begmn.substring(5, 7)
        return start.toInt()
    }

    fun countMonthYear(): Int {
        // Counts the months from the start month to December inclusive, so an October start gives
        // 3.
        return 13 - monthBeg()
    }

    fun isSingleYear(): Boolean {
        // Returns true when start and end years match. Callers use !isSingleYear() for a period
        // across two years.
        return getYearBeg() == getYearEnd()
    }

    /**
     * Parses characters 1 through 3 of each string, the same slice that getYearBeg and getYearEnd
     * use.
     */
    fun checkYears(curDate: String, begmn: String): Int {
        return curDate.substring(1, 4)
            .toInt() - begmn.substring(1, 4)
            .toInt()
    }


    fun getYearBeg(): Int {
        return UtilVacationData.begmn.substring(1, 4).toInt()
    }

    fun getYearEnd(): Int {
        return UtilVacationData.endmn.substring(1, 4).toInt()
    }

    /**
     * JvmName gives these getters Java names that do not clash with the getYearBeg, getYearEnd and
     * getTabYear functions, which already take those JVM signatures.
     */
    val yearBeg @JvmName("yearBeg") get() = getYearBeg()
    val yearEnd @JvmName("yearEnd") get() = getYearEnd()
    val tabYear @JvmName("tabYear") get() = getTabYear()

    /**
     * Pads single-digit values with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    fun parseDate(day: Int) = if (day > 9) "$day" else "0$day"

    /**
     * Builds a dd.MM.yyyy string from begmn's day, month and year slices.
     */
    fun getStartDateParse(): String {

        val day = parseDate(UtilVacationData.begmn.substring(8).toInt())
        val month = parseDate(UtilVacationData.begmn.substring(5, 7).toInt())
        val year = UtilVacationData.begmn.substring(0, 4).toInt()
        return "$day.$month.$year"
    }

    /**
     * FormatDate receives the month 1-based, as it appears in begmn; getEndDate does the same with
     * endmn.
     */
    fun getStartDate() : FormatDate {
        val day = UtilVacationData.begmn.substring(8).toInt()
        val month = UtilVacationData.begmn.substring(5, 7).toInt()
        val year = UtilVacationData.begmn.substring(0, 4).toInt()
        return FormatDate(day,month,year)
    }

    fun getEndDate() : FormatDate {
        val day = UtilVacationData.endmn.substring(8).toInt()
        val month = UtilVacationData.endmn.substring(5, 7).toInt()
        val year = UtilVacationData.endmn.substring(0, 4).toInt()
        return FormatDate(day,month,year)
    }

    private fun createDayOfYear(): List<DataHeader> {
        val list = mutableListOf<DataHeader>()

        // A single-year period returns all twelve months of the start year.
        if (isSingleYear()) {
            return getYearList(getYearBeg())
        } else {

            // 13 - countMonthYear() - 1 equals monthBeg() - 1, the 0-based start month.
            for (i in 13 - countMonthYear() - 1..11) {

                // Set on each pass so that February's length inside getItemDay comes from the
                // start year.
                year = 11

                if (i == 0) {
                    for (j in 1..getItemDay(0)) {
                        list.add(DataHeader("", j, month = i + 1, year = getYearBeg()))
                    }
                } else {
                    // getItemDay gives cumulative day-of-year totals, so month is the first
                    // day-of-year number of month i, and j - month + 1 turns it into a day of the
                    // month. For i = 2 in a non-leap year, the range 60..90 yields days 1..31.
                    val month = getItemDay(i - 1) + 1
                    val monthAfter = getItemDay(i)
                    for (j in month..monthAfter) {
                        list.add(DataHeader("", j - month + 1, month = i + 1, year = getYearBeg()))
                    }
                }
            }

            // Switches February to the end year for the second part; the field is still 12 after
            // return.
            year = 12

            list.addAll(getYearList(getYearEnd()))
        }
        return list
    }

    /**
     * The year parameter only labels the entries; day counts still come from getItemDay with its
     * default argument, so February follows the year field.
     */
    private fun getYearList(year: Int): MutableList<DataHeader> {

        val list = mutableListOf<DataHeader>()

        for (i in 0..11) {

            if (i == 0) {
                for (j in 1..getItemDay(0)) {
                    list.add(DataHeader("", j, month = i + 1, year = year))
                }
            } else {
                val month = getItemDay(i - 1) + 1
                val monthAfter = getItemDay(i)
                for (j in month..monthAfter) {
                    list.add(DataHeader("", j - month + 1, month = i + 1, year = year))
                }
            }
        }
        return list
    }

    /**
     * Labels entries starting from the weekday of the first day of the 0-based month and wraps 8
     * back to 1, so the list must begin on that day and have no gaps. Saturday and Sunday entries
     * also get statusDay 1. If the first day is a Wednesday, the entries read Ср, Чт, Пт, Сб, Вс,
     * Пн and so on.
     */
    private fun setCalendarSelect(listDay: List<DataHeader>, month: Int): List<DataHeader> {

        var daySelectCalendar = getDayOfWeekCalendar(month)

        listDay.forEach {

            if (daySelectCalendar == 8) {
                daySelectCalendar = 1
            }
            when (daySelectCalendar) {
                1 -> {
                    it.nameDay = "Пн"
                }
                2 -> {
                    it.nameDay = "Вт"
                }
                3 -> {
                    it.nameDay = "Ср"
                }
                4 -> {
                    it.nameDay = "Чт"
                }
                5 -> {
                    it.nameDay = "Пт"
                }
                6 -> {
                    it.nameDay = "Сб"
                    it.statusDay = 1
                }
                7 -> {
                    it.nameDay = "Вс"
                    it.statusDay = 1
                }
            }

            daySelectCalendar++

        }
        return listDay
    }

    fun createTabLayout(): MutableList<Pair<Int, String>> {

        val one = getYearBeg()
        val two = getYearEnd()

        // When the start and end years match, the result is twelve tabs for that year.
        if (one == two) {

            val listCalendarDay = mutableListOf<Pair<Int, String>>()

            for (it in 1..12) {
                listCalendarDay.add(Pair(two, getMonthTabLayout(it)))
            }
            return listCalendarDay

        } else {

            val listCalendarDay = mutableListOf<Pair<Int, String>>()
            val listCalendarDayNext = mutableListOf<Pair<Int, String>>()

            // Otherwise tabs run from the start month of the first year, then cover all twelve
            // months of the second, so an October start gives 3 + 12 = 15 tabs.
            for (it in monthBeg()..12) {
                listCalendarDay.add(Pair(one, getMonthTabLayout(it)))
            }

            for (it in 1..12) {
                listCalendarDayNext.add(Pair(two, getMonthTabLayout(it)))
            }

            listCalendarDay.addAll(listCalendarDayNext)
            return listCalendarDay

        }
    }

    /**
     * Maps a 1-based month to its Russian nominative name; values outside 1..12 throw
     * RuntimeException.
     */
    fun getMonthTabLayout(monthSelectNow: Int): String {

        return when (monthSelectNow) {
            1 -> "Январь"
            2 -> "Февраль"
            3 -> "Март"
            4 -> "Апрель"
            5 -> "Май"
            6 -> "Июнь"
            7 -> "Июль"
            8 -> "Август"
            9 -> "Сентябрь"
            10 -> "Октябрь"
            11 -> "Ноябрь"
            12 -> "Декабрь"
            else -> throw RuntimeException("wtf?")
        }
    }

    fun getHeaderGantt() {
        // For two-year periods, createDayOfYear leaves the year field at 12.
        var listHeader = createDayOfYear()
        var monthPosition = 0
        if (!isSingleYear()) {
            // Takes the 0-based start month and resets the field to 11, so getDayOfWeekCalendar
            // aligns the first header entry with the start year.
            monthPosition = (13 - countMonthYear()) - 1
            year = 11
        }
        headerDayOfMonth = setCalendarSelect(listHeader, monthPosition)
    }

    fun getColorCalendarHoliday(): Observable<CalendarHoliday> {
        // The selected year is computed once, when this method is called, not when the stream is
        // subscribed.
        val holidays = UtilVacationData.holidays
        val year = getYearSelect()

        return Observable.fromIterable(holidays)
            .map { it ->

                val datum = it.datum
                // The month here is 0-based, unlike in getColorGanttHolidayGantt.
                val month = it.datum.substring(5, 7).toInt() - 1
                val day = datum.substring(8)
                val holidayCalendar = CalendarHoliday()

                // A holiday whose year does not match still emits an empty CalendarHoliday, so the
                // stream has one item per holiday.
                if (year == ("20" + it.datum.substring(1, 4).toInt()).toInt()) {
                    holidayCalendar.day = day
                    holidayCalendar.month = month
                    holidayCalendar.year = it.datum.substring(1, 4).toInt()
                }
                return@map holidayCalendar
            }
            .subscribeOn(Schedulers.computation())
    }

    /**
     * Emits one CalendarHoliday per holiday with a 1-based month and no year filter; the mapping
     * runs on the computation scheduler once subscribed.
     */
    fun getColorGanttHolidayGantt(): Observable<CalendarHoliday> = Observable.fromIterable(UtilVacationData.holidays)
        .map {

            val holidayCalendar = CalendarHoliday()
            val datum = it.datum
            val monthNumber = it.datum.substring(5, 7).toInt()
            val dayDatum = datum.substring(8)
            holidayCalendar.day = dayDatum
            holidayCalendar.month = monthNumber
            holidayCalendar.year = it.datum.substring(1, 4).toInt()
            return@map holidayCalendar
        }
        .subscribeOn(Schedulers.computation())

    /**
     * Converts a 0-based position to a 1-based month; any value outside 0..11 gives 0.
     */
    fun getSelectMonth(position : Int) : Int {
        return when(position){
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            else -> 0
        }
    }
}
