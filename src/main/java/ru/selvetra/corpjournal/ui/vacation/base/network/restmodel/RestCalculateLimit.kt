/*
 * Gson model whose Quota and Planned values are kept as strings, so any arithmetic must parse them
 * first.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

data class RestCalculateLimit(
    @SerializedName("Quota")
    var quota: String,
    @SerializedName("Planned")
    var planned: String,
)
