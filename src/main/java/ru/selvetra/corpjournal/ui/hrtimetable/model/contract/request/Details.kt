/*
 * The request details block. Its defaults, used whenever a caller passes no arguments, send
 * infoType 1 and ask for shift, site and BU info.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("infoType")
    val infoType: Int = 1,
    @SerializedName("provideShiftInfo")
    val provideShiftInfo: Boolean = true,
    @SerializedName("provideSiteInfo")
    val provideSiteInfo: Boolean = true,
    @SerializedName("provideBUInfo")
    val provideBUInfo: Boolean = true,
)
