/*
 * Holds vacation-day limits as strings mapped by Gson; building one in code sets only RestWthReq
 * and PlvacDays, while ObligMinusReq and RecomMinusReq stay empty strings.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class RestGetLimit(restWthReq:String, plvacDays: String) {

    @SerializedName("RestWthReq")
    internal var restWthReq: String = ""

    @SerializedName("PlvacDays")
    internal var plvacDays: String = ""

    @SerializedName("ObligMinusReq")
    internal var obligMinusReq:String = ""

    @SerializedName("RecomMinusReq")
    internal var recomMinusReq:String = ""

    init {
        this.restWthReq = restWthReq
        this.plvacDays = plvacDays
    }
}
