/*
 * Top-level Gson model that gathers the Result, Children, Pernr, TypeCw, Vacation and Resp
 * sections of one response.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves its non-null property null
 * at runtime.
 */
data class EmploymentDataResponse(
    @SerializedName("Result")
    val result: Result,
    @SerializedName("Children")
    val children: Children,
    @SerializedName("Pernr")
    val pernr: Int,
    @SerializedName("TypeCw")
    val typeCw: Int,
    @SerializedName("Vacation")
    val vacation: Vacation,
    @SerializedName("Resp")
    val resp: Resp
)
