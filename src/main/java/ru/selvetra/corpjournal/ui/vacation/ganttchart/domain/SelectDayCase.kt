/*
 * Handles taps on a vacation Gantt chart as two-tap range selections over the user's own day list,
 * and rewrites the status and type strings of those days and of every employee row. getChange is
 * the entry point. It sends the tapped day to one of two handlers chosen by sgStatus, which
 * collect the touched indices in itemList. getCrossingUpdate then compares every pair of rows at
 * those indices. Selection state (day1, flag, flagGreen, count) survives between calls, so
 * successive taps must reach the same instance in order. A second tap may arrive through either
 * handler, because each handler finishes the selection that the other one started.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain

import android.util.Log

import androidx.lifecycle.MutableLiveData

import kotlin.properties.Delegates

import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.UpdateGanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.Vacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.VacationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.ClickDay
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusInfoAct

/**
 * Only counPlus, countMinus, limit and flagClickFirstDay are reset per call; the selection state
 * below carries over from one tap to the next.
 */
class SelectDayCase {

    /**
     * Set on every getChange call; Delegates.notNull makes any read before the first call throw.
     * Only the values 0 and 1 get their own branches.
     */
    private var typeVacation: Int by Delegates.notNull()
    /**
     * Reset to NONE on each call. It becomes ONE when this tap opened a selection and TWO when a
     * second tap in clickStatusInfoVacNone closed one.
     */
    private var flagClickFirstDay: ClickDay by Delegates.notNull()
    /**
     * Index of the first tap of a pending selection; dayNone means no selection is open.
     */
    private var day1 = StatusInfoAct.dayNone// первый клик
    /**
     * Only ever assigned dayNone here, so the combined day1/day2 tests depend on day1 alone.
     */
    private var day2 = StatusInfoAct.dayNone // вторым клик
    /**
     * Set to 1 by a first tap in clickStatusInfoVacNone and to 2 by a first tap in
     * clickStatusInfoVacColor. The other handler checks for that value to close the range.
     */
    var flag = 0 // 0-нет событий , 1-красный, 2-зеленый
    /**
     * True while a selection opened on a day with status "1" is pending. It changes how days are
     * cleared and compared, and is cleared when that selection closes.
     */
    private var flagGreen = false
    /**
     * Reset to true on each call. Set to false when quota "0" blocks a new selection or when count
     * runs out during a range walk.
     */
    private var limit = true
    /**
     * Counts days taken out of status "3" on this call; countMinus below counts days put into "3"
     * or cleared.
     */
    private var counPlus = 0
    private var countMinus = 0
    private lateinit var loadDataVacationCase: LoadDataVacationGanttCase
    private lateinit var limitDayCase: LimitDayCase
    /**
     * Remaining quota for typeVacation 0, reloaded from limitDayCase.quota before each range walk
     * and decremented in createVacTwoClick. getChange does not reset it.
     */
    var count = 0
    /**
     * item is shifted by one before use, so dayHolidayMe must hold index item + 1. Both
     * dayHolidayMe and vacationEmploee are changed in place.
     */
    fun getChange(
        loadDataVacationCase: LoadDataVacationGanttCase,
        limitDayCase: LimitDayCase,
        typeVacation: Int,
        item: Int,
        sgStatus: String,
        vacationEmploee: VacationModel,
        dayHolidayMe:List<DataVacation>
    ): MutableLiveData<UpdateGanttModel> {
        this.loadDataVacationCase = loadDataVacationCase
        this.limitDayCase = limitDayCase
        this.typeVacation = typeVacation
        // Reset so the returned model reports NONE unless this tap opens or closes a selection.
        flagClickFirstDay = ClickDay.NONE
        var index = 0
        limit = true
        counPlus = 0
        countMinus = 0

        val updateGantt = MutableLiveData<UpdateGanttModel>()
        val itemList = ArrayList<Int>()
        // sgStatus "3" goes to the handler that starts new selections; any other value goes to the
        // one that clears or recolours days.
        if (sgStatus != "3") {
            clickStatusInfoVacColor(dayHolidayMe, item + 1,itemList)
        } else {
            clickStatusInfoVacNone(dayHolidayMe, item + 1,itemList)
        }
        // Appends the user's own list as a row with role "ME" and marks crossings only at the
        // indices touched by this tap.
        val listEmpUpdate = getCrossingUpdate(vacationEmploee,dayHolidayMe, itemList)

        // If more than one row has role "ME", the last match sets vacationMeNew and index.
        for (i in 0 until listEmpUpdate.list.size) {
            if (listEmpUpdate.list[i].role == "ME") {
                loadDataVacationCase.vacationMeNew = listEmpUpdate.list[i].data
                index = i
            }
        }
        // Drops the "ME" row again, so the list handed back in the model holds only the other
        // rows.
        listEmpUpdate.list.removeAt(index)
        Log.e("Log", "counPlus!!!!!$counPlus")
        updateGantt.value = UpdateGanttModel(
            listEmpUpdate,
            loadDataVacationCase.vacationMeNew,
            counPlus,
            countMinus,
            limit,
            flagClickFirstDay
        )
        // A new LiveData is built on every call with its value already set, so observers of an
        // earlier result do not see this update.
        return  updateGantt
    }

    /**
     * Runs for taps whose sgStatus is not "3". flag 1 closes a range opened in
     * clickStatusInfoVacNone; otherwise the tap either opens a colour-clearing selection or closes
     * one opened here.
     */
    private fun clickStatusInfoVacColor(vacationMe: List<DataVacation>,item: Int,itemList: ArrayList<Int>) {
        when (flag) {
            1 -> {
                if (typeVacation == 0) {
                    if (limitDayCase.quota.isNotEmpty() && limitDayCase.quota != "null") {
                        // Budget is quota + 1 here; for example, quota "5" gives count 6. toInt
                        // throws for any other non-numeric text.
                        count = limitDayCase.quota.toInt() + 1
                    }
                }
                // The range is inclusive in either direction; day1 7 and item 4 walk 4, 5, 6, 7.
                if (day1 <= item) {
                    for (i in day1..item) {
                        createVacTwoClick(i,itemList,vacationMe)
                    }
                } else {
                    for (i in item..day1) {
                        createVacTwoClick(i,itemList,vacationMe)
                    }
                }
                // Closes the selection so the next tap starts over.
                flag = 0
                day1 = StatusInfoAct.dayNone
                day2 = StatusInfoAct.dayNone

            }
            else -> when {
                // First tap. A day with status "9" cancels it, leaving day1 at dayNone and flag
                // unchanged.
                day1 == StatusInfoAct.dayNone && day2 == StatusInfoAct.dayNone -> {
                    day1 = item
                    if (vacationMe[item].status != "9") {
                        flag = 2
                        // The range holds one value, so only day1 is added.
                        for (j in day1..day1) {
                            itemList.add(j)
                        }
                        // A "4" day becomes "5" with an empty type. Every employee with "4" on
                        // that day goes back to "0", keeping its type, dayType and pernApprove.
                        if (vacationMe[day1].status == "4") {
                            vacationMe[day1].status = "5" // закрашиваем рис info
                            vacationMe[day1].type = ""
                            for (vacEmpl in loadDataVacationCase.vacationEmploee.list) { // у сотрудников с наложением возвращаем статус 0
                                if (day1 < vacEmpl.data.size) {
                                    if (vacEmpl.data[day1].status == "4") {
                                        val type = vacEmpl.data[day1].type
                                        val dayType = vacEmpl.data[day1].dayType
                                        val id = vacEmpl.data[day1].pernApprove

                                        vacEmpl.data[day1] = DataVacation("0", type,dayType,id)
                                    }
                                }
                            }
                        } else if (vacationMe[day1].status != "1") {
                            // Any other status except "1" becomes "5" without touching employee
                            // rows.
                            vacationMe[day1].status ="5"
                            vacationMe[day1].type = ""
                        }
                        else {
                            // A "1" day opens a green selection: the day becomes "3", and employee
                            // "4"s on that day are reset as above.
                            flagGreen = true
                            vacationMe[day1].status = "3"
                            vacationMe[day1].type = ""

                            for (vacEmployee in loadDataVacationCase.vacationEmploee.list) {
                                if (day1 < vacEmployee.data.size) {
                                    if (vacEmployee.data[day1].status == "4") {
                                        val type = vacEmployee.data[day1].type
                                        val dayType = vacEmployee.data[day1].dayType
                                        val id = vacEmployee.data[day1].pernApprove
                                        vacEmployee.data[day1] = DataVacation("0", type,dayType,id)
                                    }
                                }
                            }
                        }
                        flagClickFirstDay = ClickDay.ONE
                        // Counts the anchor day now; checkDelTypeVacation skips day1 later, so it
                        // is not counted twice.
                        countMinus += 1
                    } else {
                        day1 = StatusInfoAct.dayNone
                        day2 = StatusInfoAct.dayNone
                    }
                }

                // Second tap after a first tap in this handler.
                day1 != StatusInfoAct.dayNone -> {
                    // In green mode, a tap on a day whose status isn't "1" is ignored, and the
                    // selection stays open for another tap.
                    if (flagGreen && vacationMe[item].status != "1") {
                        //зеленый цвет
                        return
                    } else if (day1 <= item) {
                        for (i in day1..item) {
                            // Every day in the range is cleared and added to itemList, including
                            // day1 itself.
                            deleteColorVacation(vacationMe[i],flagGreen,loadDataVacationCase.vacationEmploee, i,itemList)
                        }
                        if (flagGreen) {
                            // The left walk starts at day1 - 1 and the right walk at item + 1, so
                            // only "1" days outside the cleared range are rewritten.
                            ckeckAgreeVacationLeft(day1,vacationMe,loadDataVacationCase.vacationEmploee)
                            ckeckAgreeVacationRight(item,vacationMe,loadDataVacationCase.vacationEmploee)
                            flagGreen = false
                        }
                    } else if (item <= day1) {
                        for (i in item..day1) {
                            deleteColorVacation(vacationMe[i],flagGreen,loadDataVacationCase.vacationEmploee, i, itemList)
                        }
                        if (flagGreen) {
                            ckeckAgreeVacationRight(day1,vacationMe,loadDataVacationCase.vacationEmploee)
                            ckeckAgreeVacationLeft(item,vacationMe,loadDataVacationCase.vacationEmploee)
                            flagGreen = false
                        }
                    }
                    // Both directions end by closing the selection and setting flag back to 0.
                    day1 = StatusInfoAct.dayNone
                    day2 = StatusInfoAct.dayNone
                    flag = 0
                }
            }
        }
    }

    /**
     * Runs for taps with sgStatus "3". flag 2 closes a selection opened in
     * clickStatusInfoVacColor; otherwise the tap opens or closes a new vacation range.
     */
    private fun clickStatusInfoVacNone(vacationMe: List<DataVacation>,item: Int,itemList: ArrayList<Int>) {
        when (flag) {
            2 -> {
                // A green selection closes only on a second tap of day1 itself. Any other day
                // returns early and keeps the selection open.
                if (flagGreen) {
                    if (day1 != item) {
                        //если day1 != item, то уходим из этого метода
                        return
                    }
                    // Both walks run outward from the same day, rewriting the runs of "1" days on
                    // each side of it.
                    ckeckAgreeVacationLeft(day1,vacationMe,loadDataVacationCase.vacationEmploee)
                    ckeckAgreeVacationRight(item,vacationMe,loadDataVacationCase.vacationEmploee)
                    flagGreen = false
                } else if (day1 <= item) {
                    // Each day in the range is cleared, and every employee "4" on it is reset to
                    // "0".
                    for (i in day1..item) {
                        checkDelTypeVacation(vacationMe[i], i)
                        itemList.add(i)
                        deleteCrossing(i)
                    }
                } else {
                    for (i in item..day1) {
                        checkDelTypeVacation(vacationMe[i], i)
                        itemList.add(i)
                        deleteCrossing(i)
                    }
                }
                day1 = StatusInfoAct.dayNone
                day2 = StatusInfoAct.dayNone
                flag = 0
            }
            else -> {
                // Quota of exactly "0" blocks a new selection unless typeVacation is 1. The
                // selection state is left as it was, and limit false is reported.
                if (limitDayCase.quota == "0" && typeVacation != 1) {
                    limit = false
                } else {


                    // First tap: checkType gives the day this kind's type with status "0". Each
                    // employee row is then compared at day1, which can turn both the row and the
                    // day to "4".
                    if (day1 == StatusInfoAct.dayNone && day2 == StatusInfoAct.dayNone) {
                        checkType(vacationMe[item],"0")
                        day1 = item // начало границы
                        flag = 1
                        for (j in day1..day1) {
                            itemList.add(j)
                        }
                        for (vacEmpl in loadDataVacationCase.vacationEmploee.list) {
                            checkVacationCrossing(vacEmpl, day1, vacationMe[day1])
                        }
                        flagClickFirstDay = ClickDay.ONE
                        // The anchor day counts as one added day; its status is no longer "3", so
                        // the range walk will not count it again.
                        counPlus += 1

                    } else when {
                        //когда второй клик по графику
                        day1 != StatusInfoAct.dayNone -> {// если мы не выбрали первую границу для установки,то не проверяем
                            if (typeVacation == 0) {
                                if (limitDayCase.quota.isNotEmpty() && limitDayCase.quota != "null") {
                                    // No + 1 here, unlike the other handler. For example, quota
                                    // "3" lets three "3" days in; every later day in the walk sets
                                    // limit false and is skipped.
                                    count = limitDayCase.quota.toInt()
                                }
                            }
                            // Если второй стартовый день в границе между которыми мы идем
                            if (day1 <= item) {
                                // The walk runs upward from day1.
                                for (i in day1..item) {
                                    createVacTwoClick(i,itemList,vacationMe)
                                }
                            }
                            // Если второй стартовый день находится левее первого
                            else if (item <= day1) {
                                // The walk runs downward from day1, so in both directions the
                                // quota is spent on the days nearest the first tap.
                                for (i in day1 downTo item) {
                                   createVacTwoClick(i,itemList,vacationMe)
                                }
                            }
                            day1 = StatusInfoAct.dayNone
                            day2 = StatusInfoAct.dayNone
                            flag = 0
                            // Reports that this call closed a range.
                            flagClickFirstDay = ClickDay.TWO
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears day i during a second tap in clickStatusInfoVacColor. Days with status other than "1"
     * and "9" go through checkDelTypeVacation; "1" and "9" days change only in green mode. i is
     * always added to itemList, and employee "4"s on i may then be reset.
     */
    private fun deleteColorVacation(
        dayHolidayMe: DataVacation,
        flagGreen: Boolean,
        vacationEmploee: VacationModel,
        i: Int,itemList: ArrayList<Int>
    ) {
        // A day that checkDelTypeVacation clears ends with an empty type, so it passes the type
        // tests further down.
        if (dayHolidayMe.status != "1" && dayHolidayMe.status != "9") {
            checkDelTypeVacation(dayHolidayMe, i)
        } else if (flagGreen) {

            // Counted here directly because checkDelTypeVacation skips "1" and "9" days.
            countMinus += 1
            dayHolidayMe.status = "3"
            dayHolidayMe.type = ""

        }
        itemList.add(i)
        for (vacEmployee in vacationEmploee.list) {
            if (i < vacEmployee.data.size) {
                // Only employee entries with status "4" are touched; their type, dayType and
                // pernApprove are kept.
                if (vacEmployee.data[i].status == "4") {
                    val idPernament = vacEmployee.data[i].pernApprove
                    val type = vacEmployee.data[i].type
                    val dayType = vacEmployee.data[i].dayType
                    // In green mode every such entry is reset, and the user's day is forced to "3"
                    // again without a further countMinus.
                    if (flagGreen == true) {
                        // когда делаем зеленое наложение
                        dayHolidayMe.status = "3"
                        dayHolidayMe.type = ""
                        vacEmployee.data[i] =
                            DataVacation("0",type, dayType,idPernament)
                    } else {
                        // Outside green mode, the reset needs a user day that isn't "1" and whose
                        // type is this kind's or empty.
                        if (dayHolidayMe.status != "1") {
                            if (typeVacation == 1) {
                                if (dayHolidayMe.type == "203" || dayHolidayMe.type == "") {
                                    vacEmployee.data[i] =
                                        DataVacation("0",type, dayType,idPernament)
                                }
                            } else if (typeVacation == 0){
                                if (dayHolidayMe.type == "1" || dayHolidayMe.type == "") {
                                    vacEmployee.data[i] =
                                        DataVacation("0",type, dayType,idPernament)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks left from item - 1 while days have status "1". Each one gets this kind's type ("203"
     * when typeVacation is 1, else "1"), and gets "4" where an employee has "4" on that day. The
     * walk stops at the first day whose status isn't "1", or at the start of the list. Each employee row is read at i, so
     * it must reach that far. With an empty employee list, a day ends as "0" with its type
     * unchanged.
     */
    private fun ckeckAgreeVacationLeft(item: Int,
        vacationMe: List<DataVacation>,
        vacationEmploee: VacationModel
    ) {
        var i = item - 1
        var check = true
        while (check && i >= 0) {
            if ( vacationMe[i].status == "1") {
                vacationMe[i].status  = "0"

                for (vacEmployee in vacationEmploee.list) {
                    if (vacEmployee.data[i].status == "4") {
                        if (typeVacation == 1) {
                            vacationMe[i].type = "203"
                        } else {
                            vacationMe[i].type = "1"
                        }
                        vacationMe[i].status = "4"

                    } else {
                        if (typeVacation == 1) {
                            vacationMe[i].type = "203"
                        } else {
                            vacationMe[i].type = "1"
                        }
                        // Both walks run before flagGreen is cleared, so checkVacationCrossing
                        // takes its green branch here. The last employee in the list decides the
                        // day's final status.
                        checkVacationCrossing(vacEmployee, i, vacationMe[i])
                    }
                }
            } else {
                check = false
            }
            i--
        }
    }

    /**
     * Mirrors ckeckAgreeVacationLeft, walking right from day1 + 1 to the end of the list. Each
     * employee row is read at i, so every row must reach that far.
     */
    private fun ckeckAgreeVacationRight(day1: Int, dayHolidayMe: List<DataVacation>,
                                        vacationEmploee: VacationModel) {
        var i = day1 + 1
        var check = true
        while (check && i < dayHolidayMe.size) {
            if (dayHolidayMe[i].status == "1") {
                // Status is cleared first, so the day stays "0" when no employee matches any
                // branch that would set it to "4".
                dayHolidayMe[i].status = "0"

                for (vacEmployee in vacationEmploee.list) {
                    if (vacEmployee.data[i].status == "4") {
                        if (typeVacation == 1) {
                            dayHolidayMe[i].type = "203"
                            dayHolidayMe[i].status =  "4"
                        } else {
                            dayHolidayMe[i].type  = "1"
                            dayHolidayMe[i].status =  "4"
                        }
                    } else {
                        if (typeVacation == 1) {
                            dayHolidayMe[i].type = "203"
                        } else {
                            dayHolidayMe[i].type = "1"
                        }
                        checkVacationCrossing(vacEmployee, i, dayHolidayMe[i])
                    }
                }
            } else {
                check = false
            }
            i++
        }
    }

    /**
     * Handles one day of a range walk. i always goes into itemList. For typeVacation 0, count is
     * checked: at zero, limit turns false and the day is skipped. Otherwise a "3" day adds to
     * counPlus and uses up one unit. Days with status other than "1" and "9" are then compared
     * with every employee.
     */
    private fun createVacTwoClick(i: Int,
                                  itemList: ArrayList<Int>,vacationMe: List<DataVacation>
    ) {
        itemList.add(i)

        if (typeVacation == 0) {
            // Days not in status "3" use up no quota, so days that are already set can lie inside
            // the range for free.
            if (count != 0) {
                if (vacationMe[i].status == "3") {
                    counPlus += 1
                    Log.e("Log","выбрано"+counPlus)
                    count -= 1
                }
            } else {
                limit = false
                return
            }

        } else {
            // Any other typeVacation counts days without a quota.
            if (vacationMe[i].status == "3") {
                counPlus += 1
                Log.e("Log","выбрано"+counPlus)
            }
        }
        // "1" and "9" days are never compared with employees.
        if (vacationMe[i].status != "1" && vacationMe[i].status != "9") {
            for (vacEmpl in loadDataVacationCase.vacationEmploee.list) {
                checkVacationCrossing(vacEmpl,i,vacationMe[i])
            }
        }
    }
    /**
     * Marks crossings at each touched index by comparing every pair of rows (i below j). Where one
     * side is "0" and the other is "0", "1", "9" or "4", each "0" side becomes "4". Example at one
     * index: A "0", B "3", ME "1" gives A "4"; B and ME are unchanged. Every row is read at each
     * index, so all rows must be long enough.
     */
    private fun getCrossingUpdate(
        listVacationEmploee: VacationModel,vacationMe: List<DataVacation>,
        itemList: ArrayList<Int>
    ): VacationModel {

        // The same list passed in becomes the last row, so changes made here also reach the
        // caller's list. The cast throws if the list is not a MutableList at runtime.
        listVacationEmploee.list.add(Vacation("ME", vacationMe as MutableList<DataVacation>))
        // Index of the last row, which is the "ME" row just added.
        val size = listVacationEmploee.list.size - 1
        var topLeft = 0

        itemList.forEach {

            for (i in 0..size) {
                topLeft = i + 1
                if (topLeft <= size) {
                    for (j in topLeft..size) {

                        val idPernamentTop = listVacationEmploee.list[j].data[it].pernApprove
                        val typeTop = listVacationEmploee.list[j].data[it].type
                        val dayTypeTop = listVacationEmploee.list[j].data[it].dayType

                        val idPernamentBottom = listVacationEmploee.list[i].data[it].pernApprove
                        val typeBottom = listVacationEmploee.list[i].data[it].type
                        val dayTypeBottom = listVacationEmploee.list[i].data[it].dayType

                        // Rows keep their type, dayType and pernApprove; only the status is
                        // replaced.
                        if ((listVacationEmploee.list[i].data[it].status == "0") && (listVacationEmploee.list[j].data[it].status
                                    == "0")
                        ) {
                            //высчитать вероятное наложение
                            listVacationEmploee.list[i].data[it] = DataVacation("4",typeBottom,dayTypeBottom,idPernamentBottom)
                            listVacationEmploee.list[j].data[it] =  DataVacation("4",typeTop,dayTypeTop,idPernamentTop)
                        } else if ((listVacationEmploee.list[i].data[it].status == "0") && (listVacationEmploee.list[j].data[it].status
                                    == "1")
                        ) {
                            // Only the "0" side changes; rows with "1" or "9" are never rewritten
                            // here.
                            listVacationEmploee.list[i].data[it] =  DataVacation("4",typeBottom,dayTypeBottom,idPernamentBottom)

                        } else if ((listVacationEmploee.list[i].data[it].status == "1") && (listVacationEmploee.list[j].data[it].status
                                    == "0")
                        ) {
                            listVacationEmploee.list[j].data[it] =  DataVacation("4",typeTop,dayTypeTop,idPernamentTop)
                        } else if ((listVacationEmploee.list[i].data[it].status == "0") && (listVacationEmploee.list[j].data[it].status
                                    == "9")
                        ) {
                            listVacationEmploee.list[i].data[it] =  DataVacation("4",typeBottom,dayTypeBottom,idPernamentBottom)
                        } else if ((listVacationEmploee.list[i].data[it].status == "9") && (listVacationEmploee.list[j].data[it].status
                                    == "0")
                        ) {

                            listVacationEmploee.list[j].data[it] =  DataVacation("4",typeTop,dayTypeTop,idPernamentTop)
                        }

                        else if ((listVacationEmploee.list[i].data[it].status == "4") && (listVacationEmploee.list[j].data[it].status
                                    == "0")
                        ) {
                            listVacationEmploee.list[j].data[it] =  DataVacation("4",typeTop,dayTypeTop,idPernamentTop)

                        }
                        else if ((listVacationEmploee.list[i].data[it].status == "0") && (listVacationEmploee.list[j].data[it].status
                                    == "4")
                        ) {
                            listVacationEmploee.list[i].data[it] =  DataVacation("4",typeBottom,dayTypeBottom,idPernamentBottom)
                            listVacationEmploee.list[j].data[it] =  DataVacation("4",typeTop,dayTypeTop,idPernamentTop)
                        }
                    }
                }
                // Stops once i reaches the second-to-last row, so the last row is only ever
                // compared as j.
                if (topLeft == size) {
                    break
                }
            }
        }

        // Returns the same object that was passed in, now changed.
        return listVacationEmploee
    }

    /**
     * For typeVacation 1, this runs whenever the type isn't "1", including empty, and sets "203"
     * with the given status. Any other typeVacation sets "1" unless the type is "203". A day
     * already holding the other kind's type is left unchanged.
     */
    private fun checkType(dayHolidayMe: DataVacation,status: String) {

        if (typeVacation == 1)
        {
            if (dayHolidayMe.type != "1" || dayHolidayMe.type == "")
            {
                dayHolidayMe.type = "203"
                dayHolidayMe.status =  status
            }
        }
        else {
            if (dayHolidayMe.type != "203" || dayHolidayMe.type == "")
            {
                dayHolidayMe.type = "1"
                dayHolidayMe.status =  status
            }
        }
    }

    /**
     * Turns a day of this kind, or with an empty type, into "3" with an empty type. Days with "9"
     * or "1", and any typeVacation other than 0 or 1, change nothing.
     */
    private fun checkDelTypeVacation(dayHolidayMe: DataVacation,index: Int) {
        if (dayHolidayMe.status != "9" && dayHolidayMe.status != "1") {
            if (typeVacation == 1) {
                if (dayHolidayMe.type == "203" || dayHolidayMe.type == "") {

                    // Days already at "3" are not counted, and neither is day1, which the first
                    // tap has already counted.
                    if (dayHolidayMe.status != "3" && day1 != index) {
                        countMinus += 1
                    }
                    dayHolidayMe.status = "3"
                    dayHolidayMe.type = ""
                }
            } else if (typeVacation == 0) {
                if (dayHolidayMe.type == "1" || dayHolidayMe.type == "") {
                    if (dayHolidayMe.status != "3" && day1 != index) {
                        countMinus += 1
                    }
                    dayHolidayMe.status = "3"
                    dayHolidayMe.type = ""
                }
            }
        }
    }

    /**
     * The employee's type, dayType and pernApprove are kept.
     */
    private fun deleteCrossing(i: Int) {
        // Rows shorter than i + 1 are skipped.
        for (vacEmpl in loadDataVacationCase.vacationEmploee.list) {
            if (i < vacEmpl.data.size) {
                if (vacEmpl.data[i].status == "4") {
                    val idPernament = vacEmpl.data[i].pernApprove
                    val type = vacEmpl.data[i].type
                    vacEmpl.data[i] =
                        DataVacation("0",type, vacEmpl.data[i].dayType, idPernament)
                }
            }
        }
    }
    /**
     * Compares one employee row at j with the user's day and updates one or both. An employee "0"
     * becomes "4" when the day's type is this kind's or empty, and checkType then sets the day to
     * "4" either way. Other statuses update only the day. Over several employees, the last one
     * wins: outside green mode, A "4" then B "3" leaves the day at "0".
     */
    private fun checkVacationCrossing(
        vacEmpl: Vacation,
        j: Int,
        dayHolidayMe: DataVacation
    ) {
        // An index past the end of the row leaves both sides unchanged.
        if (j < vacEmpl.data.size) {
            val dayType = vacEmpl.data[j].dayType
            val type = vacEmpl.data[j].type
            val pernApprove= vacEmpl.data[j].pernApprove
            when {
                vacEmpl.data[j].status == "0" -> {
                    if (typeVacation == 1) {
                        if (dayHolidayMe.type == "203" || dayHolidayMe.type == "") {
                            vacEmpl.data[j] =
                                DataVacation("4",type,dayType,pernApprove)
                        }
                    } else if (typeVacation == 0) {
                        if (dayHolidayMe.type == "1" || dayHolidayMe.type == "") {
                            vacEmpl.data[j] =
                                DataVacation("4",type,dayType,pernApprove)
                        }
                    }
                    checkType(dayHolidayMe,"4")
                }
                // In green mode an employee "3" changes nothing; outside green mode it sets the
                // day back to "0".
                flagGreen -> {
                    if (vacEmpl.data[j].status == "1") {
                        checkType(dayHolidayMe,"4")
                    } else if (vacEmpl.data[j].status == "9") {
                        checkType(dayHolidayMe,"4")
                    } else if (vacEmpl.data[j].status == "4") {
                        checkType(dayHolidayMe,"4")
                    }
                }
                !flagGreen -> {
                    if (vacEmpl.data[j].status == "3") {
                        checkType(dayHolidayMe,"0")
                    } else if (vacEmpl.data[j].status == "1") {
                        checkType(dayHolidayMe,"4")
                    } else if (vacEmpl.data[j].status == "9") {
                        checkType(dayHolidayMe,"4")
                    } else if (vacEmpl.data[j].status == "4") {
                        checkType(dayHolidayMe,"4")
                    }
                }

            }
        }
    }
}
