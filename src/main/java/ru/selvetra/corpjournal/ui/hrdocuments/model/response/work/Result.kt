/*
 * Status block of the response, with an integer Code and a Message text.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Message")
    val message: String
)
