/*
 * Request body naming one agent's item on a date; all fields are mutable and itemId defaults to 0.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

class PlanningItemDelete(
    @SerializedName("agentID")
    var agentID: Int,
    @SerializedName("date")
    var date: Double,
    @SerializedName("item")
    var item: Int, //количество элементов на дату
    @SerializedName("itemId")
    var itemId: Int = 0,
)
