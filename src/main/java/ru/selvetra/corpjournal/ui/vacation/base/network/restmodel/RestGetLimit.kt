package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class RestGetLimit(restWthReq:String, plvacDays: String) {

    @SerializedName("RestWthReq")
    internal var restWthReq: String = ""

    @SerializedName("PlvacDays")
    internal var plvacDays: String = ""

    internal var obligMinusReq:String = ""

    internal var recomMinusReq:String = ""

    init {
        this.restWthReq = restWthReq
        this.plvacDays = plvacDays
    }
}
