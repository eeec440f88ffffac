/*
 * Immutable Gson model of one message entry: string Type, Id and Message, plus an integer Number.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("Type")
    val type: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Number")
    val number: Int,
    @SerializedName("Message")
    val message: String
)
