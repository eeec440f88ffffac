package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class RestGetLimit(restWthReq:String, plvacDays: String) {

    @SerializedName("RestWthReq")
    internal var RestWthReq: String = ""

    @SerializedName("PlvacDays")
    internal var PlvacDays: String = ""

    internal var ObligMinusReq:String = ""

    internal var RecomMinusReq:String = ""

    init {
        RestWthReq = restWthReq
        PlvacDays = plvacDays
    }
}
