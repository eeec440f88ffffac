package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ItemVacation(

    @SerializedName("Pernr") // Person
    var Pernr: String = "",

    @SerializedName("Begda") // Start Vacation Date
    var Begda: String = "",

    @SerializedName("Endda") // End Vacation Date
    var Endda: String = "",

    @SerializedName("PernrRuk")
    var PernrRuk: String = "",

    @SerializedName("VacAction")
    var VacAction: Int = 0,

    @SerializedName("Subty")
    var Subty: String = "",

    @SerializedName("SgDate") // Vacation approval date
    var SgDate: String = "0000-00-00",
) {

    /**
     * These dates are parsed on every access and must be ISO yyyy-MM-dd, or LocalDate.parse
     * throws.
     */
    val startDate: LocalDate
        get() = LocalDate.parse(Begda)

    val endDate: LocalDate
        get() = LocalDate.parse(Endda)

    val approveDate: LocalDate
        get() = LocalDate.parse(SgDate)

    /**
     * Compares every field except Begda, Endda and SgDate.
     */
    fun sameType(other: ItemVacation): Boolean {
        return Pernr == other.Pernr && Subty == other.Subty && PernrRuk == other.PernrRuk
            && VacAction == other.VacAction
    }

    /**
     * True only when the ranges touch with no gap, e.g. one ends on day 5 and the other starts on
     * day 6. Overlapping ranges give false.
     */
    fun adjacentTo(other: ItemVacation): Boolean {
        return (startDate == other.endDate.plusDays(1) || endDate == other.startDate.minusDays(1))
    }
}
