/*
 * Turns WFM server responses into the app's calendar, limits, planning and timetable models, all
 * through the shared WfmDataHelper singleton. Its state lives in module-wide lists:
 * checkDataAndGetAgentDays fills statesInfo from schStateInfo, and getStates, initState and
 * getStateInfoById then look states up in it. So those lookups find nothing unless that call has
 * already run for the response. checkPlanning adds to commentsList. None of these lists is ever
 * cleared, so entries from earlier responses remain, and lookups return the first match found.
 */
package ru.selvetra.corpjournal.ui.hrtimetable

import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.customview.WfmMonthData
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.ShiftInfo
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningTemplateData
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.WfmPlanningLimits
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.PlanningDayResponse
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.RestPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.AgentDay
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.SchStates
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.State
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.StateInfo
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.TimetableResponse

object WfmDataHelper {

    private val formatter = SimpleDateFormat("HH:mm", Locale.ROOT)

    /**
     * Catalogue of state descriptions, matched by id, and by id plus type, when building days and
     * states.
     */
    private var statesInfo = mutableListOf<StateInfo>()

    private val commentsList = mutableListOf<String>()
    /**
     * Returns the backing list under a read-only type rather than a copy, so callers see comments
     * added by later checkPlanning calls.
     */
    fun getCommentsList(): List<String> {
        return commentsList
    }

    /**
     * Mutable inside the module; outside it, it can only be read through getShiftsList.
     */
    internal val shiftsList = mutableListOf<String>()
    fun getShiftsList(): List<String> {
        return shiftsList
    }

    /**
     * Builds the login:password pair in the form used for HTTP Basic authorization; toByteArray
     * encodes it as UTF-8.
     */
    fun createBase64(login: String, password: String): String {
        // Base64.NO_WRAP keeps the result on one line with no line breaks
        return Base64.encodeToString(
            "$login:$password".toByteArray(), Base64.NO_WRAP
        )
    }

    /**
     * Mutates the calendar passed in, leaving it on the first day of the target month.
     */
    fun getMonthData(monthAfterCurrent: Int, calendar: Calendar): WfmMonthData {
        with(calendar) {
            // Goes one month past the target so that stepping back a day from its first day lands
            // on the target month's last day.
            add(Calendar.MONTH, monthAfterCurrent + 1)
            set(Calendar.DAY_OF_MONTH, 1)
            // For add, DAY_OF_WEEK moves by days, so this steps back one day. Example: March with
            // offset 0 becomes April 1, then March 31, giving dayEndMonth 31.
            add(Calendar.DAY_OF_WEEK, -1)
            val dayEndMonth = get(Calendar.DAY_OF_MONTH)
            set(Calendar.DAY_OF_MONTH, 1)
            val startVariant = VariantDate.variant(timeInMillis)
            val dayStartMonth = get(Calendar.DAY_OF_WEEK)
            // Calendar.MONTH is zero-based, so January is 0.
            val month: Int = get(Calendar.MONTH)
            return WfmMonthData(
                monthAfterCurrent,
                dayStartMonth,
                dayEndMonth,
                startVariant.toInt(),
                month
            )
        }
    }

    /**
     * Returns null when shiftIndex is outside the list. The latest start is the earliest start
     * plus wmLatestStartDuration, read as minutes and turned into milliseconds, so 30 becomes
     * 1,800,000 ms. Non-positive durations count as 0.
     */
    fun calculateLimits(
        shiftIndex: Int,
        shifts: List<ShiftInfo>
    ): WfmPlanningLimits? {

        return if (shiftIndex in shifts.indices) {
            val shiftInfo = shifts[shiftIndex]
            WfmPlanningLimits(
                shiftInfo.wmEarliestStartTime,
                shiftInfo.wmEarliestStartTime + (if (shiftInfo.wmLatestStartDuration > 0) VariantDate.variantDay(
                    shiftInfo.wmLatestStartDuration * 1000 * 60L
                ) else 0.0),
                if (shiftInfo.wmEarliestEndDuration > 0) shiftInfo.wmEarliestEndDuration else 0,
                if (shiftInfo.wmLatestEndDuration > 0) shiftInfo.wmLatestEndDuration else 0,
                shiftInfo.wmStartStep
            )
        } else null
    }


    /**
     * False when the shift index is invalid, when the start minute lies outside the start window,
     * or when the computed duration lies outside the end-duration range.
     */
    fun checkLimits(templateData: PlanningTemplateData, shifts: List<ShiftInfo>): Boolean {
        val limits = calculateLimits(templateData.shiftIndex, shifts) ?: return false
        return if (
            VariantDate.minutes(templateData.start) in
            VariantDate.minutes(limits.startTimeMin)..VariantDate.minutes(limits.startTimeMax)
        ) {
            // Subtracting the integer part of end keeps only its time-of-day fraction; the seconds
            // difference is then divided into whole minutes.
            val dif = VariantDate.getDifferenceInSecondsFromVariants(
                templateData.end - templateData.end.toInt(),
                templateData.start
            ) / 60
            dif in limits.endDurationMin..limits.endDurationMax
        } else false
    }

    /**
     * Returns null when there is no planning or no indicators. Indicators without data, or with no
     * information entry for their date, are left out of the result.
     */
    fun checkPlanning(planning: RestPlanning?): List<PlanningDayResponse>? {
        if (planning == null) return null
        planning.indicators ?: return null
        val list = mutableListOf<PlanningDayResponse>()
        planning.indicators.forEach { indicator ->
            if (indicator.dataExists) {
                val information = planning.information.firstOrNull { info ->
                    info.date == indicator.date
                }
                information?.apply {
                    list.add(
                        PlanningDayResponse(
                            date = indicator.date,
                            dataExists = indicator.dataExists,
                            item = item,
                            itemId = itemId,
                            startTime = startTime,
                            endTime = endTime,
                            itemType = itemType,
                            actualStatus = actualStatus,
                            actualStatusDescription = actualStatusDescription,
                            comment = comment
                        )
                    )
                    // Keeps only non-empty comments and keeps each one once.
                    if (!commentsList.contains(comment) && comment.isNotEmpty()) commentsList.add(
                        comment
                    )
                }
            }
        }
        return list
    }

    /**
     * Walks every day number from start to end inclusive and adds an AgentDay only for days that
     * have a schedule record whose shift id is in statesInfo.
     */
    fun checkDataAndGetAgentDays(
        obj: TimetableResponse,
        start: Long,
        end: Long
    ): List<AgentDay> {
        val list = mutableListOf<AgentDay>()
        var currentDay = VariantDate.variant(start).toInt()
        val lastDay = VariantDate.variant(end).toInt()
        // When there are no agent days, this returns before statesInfo is filled from
        // schStateInfo.
        if (obj.schAgentDay?.isEmpty() == true || obj.schAgentDay == null) return list

        obj.schStateInfo?.forEach { stateInit ->
            statesInfo.add(
                StateInfo().apply {
                    type = stateInit.wmStateType
                    id = stateInit.wmStateId
                    name = stateInit.wmName
                    shortName = stateInit.wmShortName
                    color = stateInit.wmColor
                    fontColor = stateInit.wmFontColor
                }
            )
        }
        while (currentDay <= lastDay) {
            val schAgentDay = obj.schAgentDay.firstOrNull { schDay ->
                schDay.wmDate == currentDay
            }
            if (schAgentDay != null)
                // getStateInfoById matches on id alone, so the first entry with that id supplies
                // the default name and type.
                getStateInfoById(schAgentDay.wmShiftId)?.let { stateInfo ->
                    val dayType = schAgentDay.wmDayType
                    val schStates = getStates(schAgentDay.schStates)
                    var stateName = stateInfo.name
                    var stateType = stateInfo.type
                    // A single state stands for the whole day: its shortName and type become the
                    // day's label and colour, and the state list is emptied.
                    if (schStates.states.size == 1) {
                        schStates.states[0].apply {
                            stateName = shortName
                            stateType = type
                            schStates.states = mutableListOf()
                        }
                    } else {
                        // With zero or several states, the shift name is the name of the first
                        // catalogue entry with the shift id, or empty.
                        val shiftName = statesInfo.firstOrNull {
                            it.id == schAgentDay.wmShiftId
                        }?.name ?: ""
                        schStates.shiftName = shiftName
                    }
                    val agentDay = AgentDay(
                        VariantDate.date(schAgentDay.wmStartDateTime).time,
                        VariantDate.date(schAgentDay.wmEndDateTime).time,
                        schAgentDay.wmPaidMinutes,
                        getStateTypeName(stateType, stateName),
                        dayType,
                        getStateColor(stateType),
                        activities = schStates.activities,
                        shiftName = schStates.shiftName,
                        states = schStates.states
                    )

                    list.add(agentDay)
                }

            currentDay++
        }

        return list
    }

    /**
     * Collects activity names and a merged, time-ordered-as-given list of states. Null input gives
     * an empty AgentDay.
     */
    private fun getStates(schStates: List<SchStates>?): AgentDay {
        val listSchState = mutableListOf<SchStates>()
        schStates ?: return AgentDay()

        val shiftAgent = AgentDay()
        val indexList = mutableListOf<Int>()
        val activities = mutableListOf<String>()

        for (i in schStates.indices) {
            val item = schStates[i]

            // Type 7 entries are dropped.
            if (i !in indexList && item.wmStateType != 7) {
                // For type 6, the catalogue name is added once to activities. An entry with no
                // catalogue match is skipped entirely by continue.
                if (item.wmStateType == 6) {
                    getStateInfoById(item.wmStateId)?.let {
                        if (!activities.contains(it.name)) activities.add(it.name)
                    } ?: continue
                }

                val stateRes = initState(item)

                stateRes?.let {
                    // Merges into the last kept entry only when the type matches and the new
                    // item's start or end lies inside that entry's range. Example: 09:00–10:00
                    // then 09:45–10:30 become 09:00–10:30.
                    if (listSchState.isNotEmpty() && listSchState.last().wmStateType == item.wmStateType && (
                                (listSchState.last().wmStartDateTime..listSchState.last().wmEndDateTime).contains(
                                    item.wmStartDateTime
                                ) ||
                                        (listSchState.last().wmStartDateTime..listSchState.last().wmEndDateTime).contains(
                                            item.wmEndDateTime
                                        ))
                    ) {
                        // This changes the SchStates object taken from the input list in place,
                        // not a copy.
                        listSchState[listSchState.size - 1].wmStartDateTime = min(
                            listSchState.last().wmStartDateTime,
                            item.wmStartDateTime
                        )
                        listSchState[listSchState.size - 1].wmEndDateTime =
                            max(listSchState.last().wmEndDateTime, item.wmEndDateTime)
                    } else listSchState.add(item)
                }
                indexList.add(i)
            }
        }
        shiftAgent.activities = activities
        // States are rebuilt after merging so that they carry the widened times.
        shiftAgent.states = listSchState.mapNotNull { state -> initState(state) }
        return shiftAgent
    }

    /**
     * Needs both id and type to match a catalogue entry; otherwise it returns null, and callers
     * drop the state.
     */
    private fun initState(state: SchStates, list: List<String> = mutableListOf()): State? {
        statesInfo.forEach { st ->
            if (st.id == state.wmStateId && st.type == state.wmStateType) {
                return State(
                    state.wmStateType,
                    state.wmStateId,
                    VariantDate.date(state.wmStartDateTime).time,
                    VariantDate.date(state.wmEndDateTime).time,
                    state.wmPaid,
                    state.wmPaidMinutes,
                    getStateTypeName(state.wmStateType, st.name),
                    getStateColor(state.wmStateType),
                    st.fontColor
                )
            }
        }
        return null
    }

    private fun getStateInfoById(id: Int): StateInfo? {
        statesInfo.forEach {
            if (it.id == id) return it
        }
        return null
    }

    /**
     * Type 1 ignores the description, types 2 and 3 prefer it when it is not null, and unknown
     * types give an empty string.
     */
    private fun getStateTypeName(type: Int, description: String? = null): String {
        return when (type) {
            1 -> "Выходной"
            2 -> description ?: "Отпуск"
            3 -> description ?: "Исключение"
            // A break whose description contains "обед" (lunch) is labelled as lunch, with a
            // trailing space.
            4 -> description?.let {
                if (it.lowercase().contains("обед")) "Обед " else "Перерыв"
            } ?: "Перерыв"
            5 -> "Обед"
            6 -> "Работа"
            7 -> "Набор операций"
            8 -> "Рабочий день"
            9 -> "Отмеченное время"
            else -> ""
        }
    }

    /**
     * Type 5 and unknown types both map to status4.
     */
    private fun getStateColor(type: Int): Int {
        return when (type) {
            1 -> R.color.status0
            2 -> R.color.status1
            3-> R.color.status2
            4 -> R.color.status3
            6 -> R.color.status5
            7 -> R.color.status6
            8 -> R.color.status7
            9 -> R.color.status8
            else -> R.color.status4
        }
    }

}
