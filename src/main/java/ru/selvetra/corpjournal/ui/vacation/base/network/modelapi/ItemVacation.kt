package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ItemVacation(

    @SerializedName("Pernr") // Person
    var pernr: String = "",

    @SerializedName("Begda") // Start Vacation Date
    var begda: String = "",

    @SerializedName("Endda") // End Vacation Date
    var endda: String = "",

    @SerializedName("PernrRuk")
    var pernrApprove: String = "",

    @SerializedName("VacAction")
    var vacAction: Int = 0,

    @SerializedName("Subty")
    var subty: String = "",

    @SerializedName("SgDate") // Vacation approval date
    var sgDate: String = "0000-00-00",
) {

    /**
     * These dates are parsed on every access and must be ISO yyyy-MM-dd, or LocalDate.parse
     * throws. An unset SgDate of 0000-00-00 gives LocalDate.MIN.
     */
    val startDate: LocalDate
        get() = LocalDate.parse(begda)

    val endDate: LocalDate
        get() = LocalDate.parse(endda)

    val approveDate: LocalDate
        get() = if (sgDate == "0000-00-00") LocalDate.MIN else LocalDate.parse(sgDate)

    /**
     * Compares every field except Begda, Endda and SgDate.
     */
    fun sameType(other: ItemVacation): Boolean {
        return pernr == other.pernr && subty == other.subty && pernrApprove == other.pernrApprove
            && vacAction == other.vacAction
    }

    /**
     * True only when the ranges touch with no gap, e.g. one ends on day 5 and the other starts on
     * day 6. Overlapping ranges give false.
     */
    fun adjacentTo(other: ItemVacation): Boolean {
        return (startDate == other.endDate.plusDays(1) || endDate == other.startDate.minusDays(1))
    }

    constructor(pernMe: String, dateBeg: String, dateEnd: String, pernrApprove: String, status: Int, transactionProgram: String) :
        this(pernMe, dateBeg, dateEnd, pernrApprove, status, transactionProgram, "0000-00-00")
}
