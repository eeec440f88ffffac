/*
 * Single-field Gson model holding the Message string under the JSON key Message.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("Message")
    var Message: String
)
