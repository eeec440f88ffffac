/*
 * Models one absence record mapped by Gson; toCancel is transient, so Gson skips it. Date strings
 * become LocalDate on each read and dd.MM.yyyy text for display, and the comparison methods match
 * records by owner, status, subtype, approver and date span.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.Transient

/**dataclass для списка отсутствий*/

data class RestGetVacation(

        @SerializedName("Pernr") var pernr: String = "",
        @SerializedName("Begda") var begda: String = "",
        @SerializedName("Endda") var endda: String = "",
        @SerializedName("SgStatus") var sgStatus: Int = 0,
        @SerializedName("Subty") var subty: Int = 0,
        @SerializedName("PernrApprove") var pernrApprove: String = "",
        @SerializedName("SgDate") var sgDate: String = "0000-00-00",
        @Transient var toCancel: Boolean = false

) {
    /**
     * Format
     * */
    fun getFormatter(): DateTimeFormatter? {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

    val startDate: LocalDate get() {
        // Parsed on every access as yyyy-MM-dd; other text throws DateTimeParseException.
        return LocalDate.parse(this.begda)
    }

    val endDate: LocalDate get() {
        return LocalDate.parse(this.endda)
    }

    val startDateFormatted: String? get() {
        return getFormatter()!!.format(startDate)
    }

    val endDateFormatted: String? get() {
        return getFormatter()!!.format(endDate)
    }

    /**
     * Month 00 is invalid, so the default SgDate yields null.
     */
    fun getApproveDate(): LocalDate? {
        if (this.sgDate == "0000-00-00") return null
        return LocalDate.parse(this.sgDate)
    }

    fun sameType(other: RestGetVacation): Boolean {
        // Dates are ignored here, so records with different spans still match.
        return (pernr == other.pernr && sgStatus == other.sgStatus && subty == other.subty
                && pernrApprove == other.pernrApprove)
    }

    fun overlaps(other: RestGetVacation): Boolean {
        // Both ends count: a span ending on day 10 overlaps one starting on day 10 but not one
        // starting on day 11.
        return startDate!!.compareTo(other.endDate) <= 0 && endDate!!.compareTo(other.startDate) >= 0
    }

    fun adjacentTo(other: RestGetVacation): Boolean {
        // Touching without overlap: with the other ending on day 10, this starting on day 11
        // returns true.
        return startDate == other.endDate!!.plusDays(1) || endDate == other.startDate!!.minusDays(1)
    }

}
