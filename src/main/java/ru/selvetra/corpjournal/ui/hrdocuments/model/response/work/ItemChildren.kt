/*
 * One child entry whose Nachn, Vorna, Midnm and Birth values are all kept as raw strings.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class ItemChildren(
    @SerializedName("Nachn")
    val nachn: String,
    @SerializedName("Vorna")
    val vorna: String,
    @SerializedName("Midnm")
    val midnm: String,
    @SerializedName("Birth")
    val birth: String
)
