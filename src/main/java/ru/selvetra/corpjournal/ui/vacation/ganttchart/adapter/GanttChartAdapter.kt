/*
 * Supplies every cell of a scrollable vacation table built on BaseTableAdapter, where row -1 is
 * the day header, column -1 is the name column and the other cells show one employee's state for
 * one day. Data come in through setData, setDataAdd, setListEmploee, setListEmploeeMonth or the
 * agreement load in setListAgreeEmploee. Each of these replaces vacationEmploee and/or vacationMe
 * and then calls notifyDataSetChanged. Outside agreement mode, a tap on a header day goes to
 * viewModel.getChange, whose result replaces both lists and reports the planned-day count through
 * ChangeDayVac. In agreement mode, a tap on a body cell opens a dialog that posts a decision and
 * then reloads data through processResponse. Day lists are read at column + 1, so column -1 maps
 * to index 0, which holds the row's own label.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.adapter

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.roundToInt

import android.content.Context

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.ChangeDayVac
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.BaseTableAdapter
import ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib.OnChangeColumn
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataHeader
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.GanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.VacationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.ClickDay
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.ModeManager
import ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel.GanttTableViewModel

/**
 * The base table pulls sizes, view types and views from this adapter. The constructor arguments
 * are kept for callbacks: life scopes the reload observers, and compositeDisposable collects every
 * network subscription.
 */
class GanttChartAdapter(
    private var viewModel: GanttTableViewModel,
    private var life: LifecycleOwner,
    private var context: Context,
    private var listenerChangeColumn: OnChangeColumn,
    private var compositeDisposable: CompositeDisposable,
    private var countMonth: Int,
    private var listenerchangeDayVac: ChangeDayVac,
    private val updateTypePeopleAgree: UpdateTypePeopleAgree
) : BaseTableAdapter() {

    /**
     * Set when an approve request is subscribed and cleared on success or error; while true, the
     * approve button shows a wait message instead of posting again.
     */
    private var progress = false
    /**
     * The rows currently shown. This may be a filtered copy made by setListEmploeeMonth, not the
     * full list.
     */
    private var vacationEmploee = VacationModel()
    /**
     * One entry per day column; it sets getColumnCount, the header texts and the index mapping in
     * getCountOfPlannedDays.
     */
    private var headerDayOfMonth: List<DataHeader> = ArrayList()
    /**
     * The current user's own day list, drawn in the header row at index column + 1.
     */
    private var vacationMe: List<DataVacation> = ArrayList()
    /**
     * Full row list from the last agreement load, kept so that filtering and setListEmploee can
     * start again from all rows in agreement mode.
     */
    private var listAgreeEmploee: VacationModel = VacationModel()
    /**
     * Compared against ModeManager values to choose the header behaviour and the data source. It
     * is copied back into viewModel.managerTool after each reload.
     */
    var managerTool: Int = viewModel.managerTool
    /**
     * Converts the dp sizes in getWidth and getHeight to pixels.
     */
    private var density: Float = context.resources.displayMetrics.density


    /**
     * Implemented by the host so it can redraw after an agreement decision has reloaded data.
     */
    interface UpdateTypePeopleAgree {
        fun updateGant()
    }

    override fun getMonth(): Int = countMonth

    override fun getOnChangeColumn(): OnChangeColumn {
        return listenerChangeColumn
    }

    /**
     * Set new data
     * @param managerTool - меняем инструмент
     */
    fun setData(
        vacationEmploee: VacationModel,
        vacationMe: List<DataVacation>,
        headerDayOfMonth: List<DataHeader>,
        managerTool: Int
    ) {
        // Replaces the header, both lists and the mode in one step, then redraws once.
        this.headerDayOfMonth = headerDayOfMonth
        this.vacationEmploee = vacationEmploee
        this.vacationMe = vacationMe
        this.managerTool = managerTool
        notifyDataSetChanged()
    }

    fun setDataAdd(vacationEmploee: VacationModel, vacationMe: List<DataVacation>) {
        // clearData empties the previous list objects in place before the references are swapped,
        // so the old instances end up empty rather than just dropped.
        clearData()
        this.vacationEmploee = vacationEmploee
        this.vacationMe = vacationMe
        notifyDataSetChanged()
    }

    /** Показ данных по месяцам */
    fun setListEmploeeMonth(indexList: ArrayList<Int>?) {
        // The source is the cached agreement list in agreement mode, otherwise the view model's
        // full list; the indices below refer to that source.
        if (managerTool == ModeManager.AGREEMENT.value) {
            this.vacationEmploee = listAgreeEmploee
        } else {
            this.vacationEmploee = viewModel.loadDataVacationCase.vacationEmploee
        }
        // Builds a new model holding only the rows named in indexList, in that order. For example,
        // [0, 3] shows source rows 0 and 3. A null indexList leaves the table with no rows.
        val vacationEmploeeTemp = VacationModel()
        indexList?.forEach {
            val temp = vacationEmploee[it]
            vacationEmploeeTemp.list.add(temp)
        }
        this.vacationEmploee = vacationEmploeeTemp
        notifyDataSetChanged()
    }

    /**
     * Clears any month filter by pointing back at the full source list for the current mode.
     */
    fun setListEmploee() {
        if (managerTool == ModeManager.AGREEMENT.value) {
            this.vacationEmploee = listAgreeEmploee
        } else {
            this.vacationEmploee = viewModel.loadDataVacationCase.vacationEmploee
        }
        notifyDataSetChanged()
    }

    /** Метод для отображения фильтра сотрудников где выбраны отпуска */
    fun getIndexEmploeeFilterMonthVacation(): Map<Int, ArrayList<Int>> {
        // Maps a month slot to the indices of rows that have at least one day with a non-empty
        // type in that slot's day range. The indices refer to the same source list that
        // setListEmploeeMonth reads.
        val list: MutableMap<Int, ArrayList<Int>> = mutableMapOf()
        var listIndex = ArrayList<Int>()

        // The branch chooses between a single twelve-month layout and a layout that spans two
        // years. GanttUtil.year is assigned before the helper calls in each part.
        val difYear = GanttUtil.isSingleYear()

        if (difYear) {
            GanttUtil.year = 12
            var endday: Int
            var startday: Int
            for (i in 0..11) {
                listIndex = ArrayList() // создаем новый массив

                // Month i covers data indices selectMonth(i) + 1 through selectMonth(i + 1), and
                // the last month ends at 365. For example, if selectMonth(0) is 0 and
                // selectMonth(1) is 31, slot 0 checks indices 1..31, so index 0 is never scanned.
                startday = GanttUtil.selectMonth(i) + 1

                endday = if (i == 11) 365 else GanttUtil.selectMonth(i + 1)

                if (managerTool == ModeManager.AGREEMENT.value) {
                    listAgreeEmploee.list.forEachIndexed { index, vac ->
                        for (j in startday..endday) {
                            // break stops at the first marked day, so each row is added at most
                            // once per slot.
                            if (vac.data[j].type != "") {
                                listIndex.add(index)
                                break
                            }
                        }
                    }
                } else {
                    viewModel.loadDataVacationCase.vacationEmploee.list.forEachIndexed { index, vac ->
                        for (j in startday..endday) {
                            if (vac.data[j].type != "") {
                                listIndex.add(index)
                                break
                            }
                        }
                    }
                }
                // Keys run from 0 to 11, one for each month.
                list[i] = listIndex
            }
        } else {
            // первый год
            GanttUtil.year = 11
            // listMonth gets the month numbers of the first year's shown months. If firstYear is
            // 3, indexMonthNumber starts at 10 and the loop adds 9, 10 and 11.
            val firstYear = GanttUtil.countMonthYear()
            val lastYear = 0

            val listMonth = ArrayList<Int>()

            var indexMonthNumber = 13 - firstYear

            if (firstYear > 0) {
                for (i in 1..firstYear) {
                    listMonth.add(indexMonthNumber - 1)
                    indexMonthNumber++
                }
            }

            var endday: Int
            var startday: Int
            //1

            if (managerTool == ModeManager.AGREEMENT.value) {
                // Slot 0 scans indices 1 through changeColumn(listMonth[0]) + 1. This relies on
                // listMonth having at least one entry, that is, firstYear > 0.
                listAgreeEmploee.list.forEachIndexed { index, vac ->
                    for (j in 1..GanttUtil.changeColumn(listMonth[0]) + 1) {
                        if (vac.data[j].type != "") {
                            listIndex.add(index)
                            break
                        }
                    }
                }
            } else {
                viewModel.loadDataVacationCase.vacationEmploee.list.forEachIndexed { index, vac ->
                    for (j in 1..GanttUtil.changeColumn(listMonth[0]) + 1) {
                        if (vac.data[j].type != "") {
                            listIndex.add(index)
                            break
                        }
                    }
                }
            }

            // Slot 0 is filled before the per-month loop, which writes keys from 1 upward.
            list[0] = listIndex

            // Основной год
            listMonth.forEachIndexed { ind, it ->
                listIndex = ArrayList() // создаем новый массив

                // Each first-year month spans changeColumn(it) to changeColumn(it + 1) and is
                // stored under key ind + 1. When both bounds are equal, no key is written for that
                // slot.
                startday = GanttUtil.changeColumn(it)
                endday = GanttUtil.changeColumn(it + 1)

                if (startday != endday) {
                    if (managerTool == ModeManager.AGREEMENT.value) {
                        listAgreeEmploee.list.forEachIndexed { index, vac ->
                            for (j in startday..endday) {
                                if (vac.data[j].type != "") {
                                    listIndex.add(index)
                                    break
                                }
                            }
                        }
                    } else {
                        viewModel.loadDataVacationCase.vacationEmploee.list.forEachIndexed { index, vac ->
                            for (j in startday..endday) {
                                if (vac.data[j].type != "") {
                                    listIndex.add(index)
                                    break
                                }
                            }
                        }
                    }

                    list[ind + 1] = listIndex
                }
            }

            //3
            val lastIndex = listMonth.size - 1
            // Second-year months continue the numbering at key i + countMonthFirstYear. With
            // firstYear 3 the keys run 3..14, so the key 3 written above is replaced by the first
            // second-year month.
            val countMonthFirstYear = GanttUtil.countMonthYear()

            // The second-year helpers run with year set to 12.
            GanttUtil.year = 12
            for (i in lastYear..11) {
                listIndex = ArrayList() // создаем новый массив

                // Second-year ranges are the first-year offset changeColumn(last first-year month)
                // plus the same selectMonth bounds used in the single-year branch. The last month
                // ends at offset + 365.
                startday = GanttUtil.changeColumn(listMonth[lastIndex]) + GanttUtil.selectMonth(i) + 1
                endday = if (i == 11) GanttUtil.changeColumn(listMonth[lastIndex]) + 365 else GanttUtil.changeColumn(
                    listMonth[lastIndex]
                ) + GanttUtil.selectMonth(i + 1)

                if (managerTool == ModeManager.AGREEMENT.value) {
                    listAgreeEmploee.list.forEachIndexed { index, vac ->
                        for (j in startday..endday) {
                            if (vac.data[j].type != "") {
                                listIndex.add(index)
                                break
                            }
                        }
                    }
                } else {
                    viewModel.loadDataVacationCase.vacationEmploee.list.forEachIndexed { index, vac ->
                        for (j in startday..endday) {
                            if (vac.data[j].type != "") {
                                listIndex.add(index)
                                break
                            }
                        }
                    }
                }

                list[i + countMonthFirstYear] = listIndex
            }
        }
        // Slots with no marked rows still get an empty list, except the first-year months skipped
        // by the startday != endday check.
        return list
    }

    /** Метод для Manager */
    fun setListAgreeEmploee() {
        // Loads the agreement data set. The row whose role is "ME" is removed and becomes the
        // header source, and the remaining rows become both the shown and the cached agreement
        // list, as one shared instance. A missing "ME" row makes the !! throw inside the success
        // handler. The error handler does nothing.
        compositeDisposable.add(
            viewModel.loadDataVacationCase.getEmploeeAgree()
                .subscribe({
                    val itemME = it.list.find { it.role == "ME" }
                    it.list.remove(itemME)
                    vacationMe = itemME!!.data
                    vacationEmploee = it
                    listAgreeEmploee = it
                    notifyDataSetChanged()
                },
                    {})
        )
    }

    /**
     * Changing the mode only redraws; the lists themselves are not reloaded.
     */
    fun setChangeModeManager(managerTool: Int) {
        this.managerTool = managerTool
        notifyDataSetChanged()
    }

    /**
     * Clear lists
     */
    private fun clearData() {
        (vacationMe as MutableList<DataVacation>).clear()
        vacationEmploee.list.clear()
    }

    /**
     * One table row per shown employee; the header row -1 is not counted.
     */
    override fun getRowCount(): Int {
        return vacationEmploee.list.size
    }

    /**
     * One column per header day; the name column -1 is not counted.
     */
    override fun getColumnCount(): Int {
        return headerDayOfMonth.size
    }

    @Suppress("BooleanLiteralArgument")
    override fun getView(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        // Dispatches on the four type codes from getItemViewType. Any other code falls through to
        // the exception.
        when (getItemViewType(row, column)) {
            0 -> return getFirstHeader(row, column, convertView, parent!!)
            1 -> return getHeader(row, column, convertView, parent!!)
            2 -> return getFirstBody(row, column, convertView, parent!!)
            3 -> return getBody(row, column, convertView, parent!!)
        }
        throw RuntimeException("wtf?")
    }

    @Suppress("BooleanLiteralArgument")
    private fun getFirstHeader(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call and convertView is not reused. The corner cell
        // shows the type at index 0 of the user's own list.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_table_header_first, parent, false)
        (view.findViewById<View>(R.id.text1) as? TextView)?.also {
            it.text = ""
        }
        (view.findViewById<View>(R.id.text2) as? TextView)?.also {
            it.text = vacationMe[0].type
        }
        return view
    }

    /**
     * A header cell combines the user's own day at column + 1 (label, colour and tap) with the
     * calendar day at headerDayOfMonth[column] (number, weekday and colour).
     */
    private fun getHeader(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_calendar, parent, false)
        val textView = view.findViewById<View>(R.id.text2) as? TextView
        if (vacationMe[column + 1].type == "203") {
            textView?.text = "БС"
        } else {
            textView?.text = ""
        }

        // The background is chosen by the status string. Any status not listed gets the white
        // background and a cleared label.
        when (vacationMe[column +1].status) {
            "0" -> textView?.setBackgroundResource(R.color.holiday_yellow)
            "1" -> textView?.setBackgroundResource(R.color.holiday_active)
            "4" -> textView?.setBackgroundResource(R.color.bookmarked)
            "5" -> textView?.background = ContextCompat.getDrawable(context, R.drawable.delete)
            "9" -> textView?.setBackgroundResource(R.color.accent_color)
            else -> {
                textView?.setBackgroundResource(R.color.fontWhite)
                textView?.text = ""
            }
        }

        // header day click
        textView?.setOnClickListener {
            // Header taps do nothing in agreement mode. With typeVacation 0, days of type "203"
            // are ignored; with typeVacation 1, days of type "1" are ignored. The two branches are
            // otherwise the same.
            if (managerTool != ModeManager.AGREEMENT.value) {
                if (viewModel.typeVacation == 0 && vacationMe[column + 1].type != "203") {
                    // The observer swaps in the lists returned by getChange and reports the
                    // planned-day count together with the limit. notifyDataSetChanged runs right
                    // after the observer is registered.
                    viewModel.getChange(column, vacationMe[column + 1].status!!, vacationEmploee, vacationMe)
                        .observeForever {
                            listenerchangeDayVac.changeVac(getCountOfPlannedDays(), it.limit, viewModel.typeVacation)
                            vacationMe = it.vacationMe
                            vacationEmploee = it.vacationEmploee

                            // ClickDay.ONE asks for the second day of a range; ClickDay.TWO
                            // confirms that the range is set.
                            if (it.flagClickFirstDay == ClickDay.ONE) {
                                Toast.makeText(context, "Выберите второй день", Toast.LENGTH_SHORT).show()
                            } else if (it.flagClickFirstDay == ClickDay.TWO) {
                                Toast.makeText(context, "Период выбран", Toast.LENGTH_SHORT).show()
                            }
                        }
                    notifyDataSetChanged()
                } else if (viewModel.typeVacation == 1 && vacationMe[column + 1].type != "1") {
                    viewModel.getChange(column, vacationMe[column + 1].status!!, vacationEmploee, vacationMe)
                        .observeForever {
                            listenerchangeDayVac.changeVac(getCountOfPlannedDays(), it.limit, viewModel.typeVacation)
                            vacationMe = it.vacationMe
                            vacationEmploee = it.vacationEmploee

                            if (it.flagClickFirstDay == ClickDay.ONE) {
                                Toast.makeText(context, "Выберите второй день", Toast.LENGTH_SHORT).show()

                            } else if (it.flagClickFirstDay == ClickDay.TWO) {
                                Toast.makeText(context, "Период выбран", Toast.LENGTH_SHORT).show()
                            }
                        }
                    notifyDataSetChanged()
                }
            }
        }

        //Day
        val textDay = view.findViewById<View>(R.id.textDay) as? TextView
        // day of week
        val textNameDay = view.findViewById<View>(R.id.textNameDay) as? TextView

        textDay?.text = headerDayOfMonth[column].numberDay.toString()
        textNameDay?.text = headerDayOfMonth[column].nameDay

        // A statusDay of 1 draws the weekday and the day number in red; any other value draws them
        // in black.
        if (headerDayOfMonth[column].statusDay == 1) {
            textNameDay?.setTextColor(ContextCompat.getColor(context, R.color.red_color))
            textDay?.setTextColor(ContextCompat.getColor(context, R.color.red_color))
        } else {
            textNameDay?.setTextColor(ContextCompat.getColor(context, R.color.fontBlack))
            textDay?.setTextColor(ContextCompat.getColor(context, R.color.fontBlack))
        }
        return view
    }

    // calculate planned vacation days, holidays excluded
    private fun getCountOfPlannedDays(): Int {
        // Counts days in vacationMeNew with status "0", "4" or "1" whose type matches the mode:
        // "1" when typeVacation is 0, "203" when it is 1. Index i maps to header column i - 1,
        // because index 0 is not a day.
        val list: MutableList<Int> = mutableListOf()
        for (i in 0 until viewModel.loadDataVacationCase.vacationMeNew.size) {
            if (viewModel.loadDataVacationCase.vacationMeNew[i].status in arrayOf("0", "4", "1")) {
                if (viewModel.loadDataVacationCase.vacationMeNew[i].type == "1" && viewModel.typeVacation == 0
                ) {
                    list.add(i - 1)
                } else if (viewModel.loadDataVacationCase.vacationMeNew[i].type == "203" && viewModel.typeVacation == 1
                ) {
                    list.add(i - 1)
                }
            }
        }

        var count = 0

        list.forEach {
            // Columns beyond the header are skipped. The date string is built from two-digit
            // parts, so year 24, month 3 and day 7 become "2024-03-07". Dates that
            // UtilVacationData.isHoliday accepts are not counted.
            if (it < headerDayOfMonth.size) {
                val headerDay = headerDayOfMonth[it]
                val month = if (headerDay.month < 10) "0${headerDay.month}" else "${headerDay.month}"
                val day =
                    if (headerDay.numberDay < 10) "0${headerDay.numberDay}" else "${headerDay.numberDay}"
                if (UtilVacationData.isHoliday("20${headerDay.year}-${month}-${day}")) {
                } else {
                    count++
                }
            }
        }

        return count
    }

    /** FirstBody */
    private fun getFirstBody(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_person, parent, false)

        val textView = view.findViewById<View>(R.id.text2) as? TextView

        val originalTypeFace = textView?.typeface

        if (vacationEmploee[row].role == "MA") {
            textView?.text = vacationEmploee[row].data[column + 1].type
            textView?.setTypeface(originalTypeFace, Typeface.BOLD)
        } else {
            textView?.text = vacationEmploee[row].data[column + 1].type
            textView?.setTypeface(originalTypeFace, Typeface.NORMAL)
        }

        return view
    }

    /** Body */
    private fun getBody(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        // Body cells reuse convertView when given one. The label, listener and background are all
        // reset below, so no values from the earlier cell remain.
        var viewBody = convertView

        if (viewBody == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            viewBody = inflater.inflate(R.layout.item_day, parent, false)
        }

        if (vacationEmploee[row].data[column + 1].type == "203") {
            viewBody!!.findViewById<TextView>(R.id.text2).text = "БС"
        } else {
            viewBody!!.findViewById<TextView>(R.id.text2).text = ""
        }

        // The listener is attached again on every bind, so it captures the current row and column.
        viewBody.setOnClickListener {


            // This check reads viewModel.managerTool, while the header reads the adapter's own
            // field.
            if (viewModel.managerTool == ModeManager.AGREEMENT.value) {
                val userStatus = vacationEmploee[row].data[column + 1].status

                // The dialog opens only for statuses other than "3", "9" and "1".
                if (userStatus != "3" && userStatus != "9" && userStatus != "1") {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Ежегодный отпуск")

                    // getUpdateManager derives the data for the tapped day, and getParseDate turns
                    // it into a list whose first two entries are the start and end shown in the
                    // message and posted.
                    val data = viewModel.postVacationCase.getUpdateManager(column + 1, vacationEmploee[row])
                    val listItems = viewModel.postVacationCase.getParseDate(data)

                    builder.setMessage("Период с ${listItems[0]} по ${listItems[1]}")

                    // Approve posts status 2, guarded by the progress flag. Decline goes through
                    // sendAgreeVacation with status 3.
                    builder.setPositiveButton("Согласовать") { dialog, _ ->

                        if (progress) {
                            Toast.makeText(
                                context,
                                "Данные еще не отправились. Пожалуйста, подождите",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The row's data[0].status is sent as the first argument, together
                            // with the tapped day's type.
                            compositeDisposable.add(
                                viewModel.postVacationCase.postAgree(
                                    vacationEmploee[row].data[0].status!!,
                                    2,
                                    listItems[0],
                                    listItems[1],
                                    vacationEmploee[row].data[column + 1].type!!
                                )
                                    .doOnSubscribe { progress = true }
                                    .subscribe({ it ->
                                        progress = false

                                        // An empty response list means success. Otherwise the
                                        // entries are joined with leading spaces, so ["a", "b"]
                                        // becomes " a b" in the toast.
                                        if (it.isEmpty()) {
                                            Toast.makeText(context, "Отпуск согласован", Toast.LENGTH_LONG).show()

                                            // Reloads all data and passes each emitted resource to
                                            // processResponse. The adapter's mode is written back
                                            // to the view model first.
                                            viewModel.updateDataLoad().observe(life) {
                                                viewModel.managerTool = managerTool
                                                processResponse(it)
                                            }
                                        } else {
                                            var reason = ""
                                            it.forEach {
                                                reason += " $it"
                                            }

                                            Toast.makeText(
                                                context,
                                                reason,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }, { progress = false })
                            )

                            // The dialog closes once the request is posted. While progress is true
                            // it stays open and shows the wait message.
                            dialog.cancel()
                        }
                    }
                    // Не согласовать
                    builder.setNegativeButton("Не согласовать") { dialog, _ ->

                        sendAgreeVacation(row, listItems, 3, "Отпуск не согласован", column)

                        dialog.cancel()
                    }
                    // Cancel
                    builder.setNeutralButton("Отмена") { dialog, _ ->
                        dialog.cancel()
                    }

                    val someDialog = builder.create()
                    someDialog.show()
                }
            }
        }

        // Unlike the header, status "5" has no special case here and falls through to white.
        when (vacationEmploee[row].data[column + 1].status) {
            "0" -> viewBody.setBackgroundResource(R.color.holiday_yellow)
            "1" -> viewBody.setBackgroundResource(R.color.holiday_active)
            "4" -> viewBody.setBackgroundResource(R.color.bookmarked)
            "9" -> viewBody.setBackgroundResource(R.color.accent_color)
            else -> viewBody.setBackgroundResource(R.color.fontWhite)
        }

        return viewBody
    }

    /**
     * Posts a decision like the approve button, but without the progress guard. Errors are only
     * logged.
     */
    private fun sendAgreeVacation(
        row: Int,
        listItems: List<String>,
        status: Int,
        messageToast: String,
        column: Int
    ) {
        compositeDisposable.add(
            viewModel.postVacationCase.postAgree(
                vacationEmploee[row].data[0].status!!,
                status,
                listItems[0],
                listItems[1],
                vacationEmploee[row].data[column + 1].type!!
            )
                .subscribe({ it ->
                    if (it.isEmpty()) {
                        Toast.makeText(context, messageToast, Toast.LENGTH_LONG).show()
                        viewModel.updateDataLoad().observe(life) {
                            viewModel.managerTool = managerTool
                            processResponse(it)
                        }
                    } else {
                        var reason = ""
                        it.forEach {
                            reason += " $it"
                        }

                        Toast.makeText(context, reason, Toast.LENGTH_LONG).show()
                    }
                }, { Log.e("Log", "postAgree", it) })
        )
    }


    /**
     * Only Success changes anything. Planning mode swaps in the reloaded lists; agreement mode
     * starts a new agreement load and tells the host to redraw. Other modes and other resource
     * states are ignored.
     */
    private fun processResponse(response: Resource<GanttModel>) {
        when (response) {
            is Resource.Success -> {
                if (managerTool == ModeManager.PLANING.value) {
                    setDataAdd(response.data!!.vacationEmploee, response.data.vacationMe)
                } else if (managerTool == ModeManager.AGREEMENT.value) {
                    setListAgreeEmploee()
                    updateTypePeopleAgree.updateGant()
                }

                Log.e("Log", "all ")
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
            else -> {}
        }
    }


    /**
     * The name column (-1) is 200 dp wide and each day column 40 dp; at density 2.0 that gives 400
     * and 80 pixels.
     */
    override fun getWidth(column: Int): Int {
        return if (column == -1) {
            (200 * density).roundToInt()
        } else {
            (40 * density).roundToInt()
        }
    }

    /**
     * The header row (-1) is 80 dp tall and body rows 40 dp.
     */
    override fun getHeight(row: Int): Int {
        return if (row == -1) {
            (80 * density).roundToInt()
        } else {
            (40 * density).roundToInt()
        }
    }

    /**
     * Codes: 0 is the corner, 1 the day header, 2 the name column, 3 a day cell. getView
     * dispatches on these.
     */
    override fun getItemViewType(row: Int, column: Int): Int {
        return when {
            row == -1 && column == -1 -> 0
            row == -1 -> 1
            column == -1 -> 2
            else -> 3
        }
    }

    override fun getViewTypeCount(): Int {
        return 5
    }
}
