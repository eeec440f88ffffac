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
     * Reads fio as up to three words: "aaa bbb ccc" gives "Aaa B. C", with no final dot, and
     * "aaa bbb" gives "Aaa B.". Null or blank fio gives an empty string.
     */
    fun getInitials(): String {
        return if (!fio.isNullOrBlank()) {
            val arr = fio!!.trim().split(Regex("\\s+"))
            listOfNotNull(arr[0].capitalize(), arr.getOrNull(1)?.let { "${it.first().uppercaseChar()}." }, arr.getOrNull(2)?.first()?.uppercaseChar()).joinToString(" ")
        } else {
            ""
        }
    }

}
