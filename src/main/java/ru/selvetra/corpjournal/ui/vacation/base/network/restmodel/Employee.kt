package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class Employee(
    @SerializedName("Pernr")
    internal var pernr: String,
    @SerializedName("Fio")
    internal var fio: String?,
    @SerializedName("Role")
    internal var role: String?,
    @SerializedName("FManager")
    internal var fManager: String?
) {

    internal var included: Boolean = true

    /**
     * Expects fio as three space-separated words: "aaa bbb ccc" gives "Aaa B. C", with no final
     * dot. Null or blank fio gives an empty string.
     */
    fun getInitials(): String {
        return if (!fio.isNullOrBlank()) {
            val arr = fio!!.split(" ")
            "${arr[0].capitalize()} ${arr[1].first().uppercaseChar()}. ${arr[2].first().uppercaseChar()}"
        } else {
            ""
        }
    }

}
