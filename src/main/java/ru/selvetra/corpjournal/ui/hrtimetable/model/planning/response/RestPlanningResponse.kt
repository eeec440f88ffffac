/*
 * Gson-mapped planning reply with an error count and a nullable list of errors.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

import com.google.gson.annotations.SerializedName

data class RestPlanningResponse(
    @SerializedName("errorArraySize")
    val errorArraySize: Int,

    @SerializedName("errors")
    val errors: List<RestError>?
)
