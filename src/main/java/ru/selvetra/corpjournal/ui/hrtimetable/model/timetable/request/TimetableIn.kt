package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request

import com.google.gson.annotations.SerializedName

/**
 * Only the dates and agentFilter are required; schDetails and sortMode fall back to their
 * defaults.
 */
data class TimetableIn(
    /** Начало периода */
    @SerializedName("startDate")
    val startDate: Double,

    /** Конец периода */
    @SerializedName("endDate")
    val endDate: Double,

    /** Идентификаторы агентов для которых нужно получить расписания */
    @SerializedName("agentFilter")
    val agentFilter: TimetableAgentFilter,

    /** Дополнительные детали */
    @SerializedName("schDetails")
    val schDetails: SchDetails = SchDetails(),

    /** Режим сортировки */
    @SerializedName("sortMode")
    val sortMode: SortMode = SortMode()

)
