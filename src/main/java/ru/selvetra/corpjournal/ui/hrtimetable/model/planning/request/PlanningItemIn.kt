/*
 * Carries one planning item of an agent on a date as a request body, serialized by Gson under the
 * @SerializedName keys.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

/**
 * Only agentID, date, item and itemId are required; the rest default to null so a caller fills
 * only what applies, and item alone is var so the count can change after construction.
 */
class PlanningItemIn(
    @SerializedName("agentID")
    val agentID: Int,
    @SerializedName("date")
    val date: Double,
    @SerializedName("item")
    var item: Int, //количество элементов на дату
    @SerializedName("itemId")
    val itemId: Int,
    @SerializedName("itemTypeID")
    val itemTypeID: Int? = null,
    @SerializedName("startTime")
    val startTime: Double? = null,
    @SerializedName("endTime")
    val endTime: Double? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("fullDay")
    val fullDay: Int? = null,
)
