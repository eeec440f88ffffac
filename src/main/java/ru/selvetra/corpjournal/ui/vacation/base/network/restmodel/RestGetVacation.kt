package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.Transient

/**dataclass для списка отсутствий*/

data class RestGetVacation(

        @SerializedName("Pernr") var Pernr: String = "",
        @SerializedName("Begda") var Begda: String = "",
        @SerializedName("Endda") var Endda: String = "",
        @SerializedName("SgStatus") var SgStatus: Int = 0,
        @SerializedName("Subty") var Subty: Int = 0,
        @SerializedName("PernrApprove") var PernrApprove: String = "",
        @SerializedName("SgDate") var SgDate: String = "0000-00-00",
        @Transient var toCancel: Boolean = false

) {
    /**
     * Format
     * */
    fun getFormatter(): DateTimeFormatter? {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

    /**
     * LocalDate.parse accepts only ISO yyyy-MM-dd and throws DateTimeParseException otherwise.
     */
    fun getStartDate(): LocalDate? {
        return LocalDate.parse(this.Begda)
    }

    fun getEndDate(): LocalDate? {
        return LocalDate.parse(this.Endda)
    }

    fun getStartDateFormatted(): String? {
        return getFormatter()!!.format(getStartDate())
    }

    fun getEndDateFormatted(): String? {
        return getFormatter()!!.format(getEndDate())
    }

    /**
     * Month 00 is invalid, so the default SgDate makes this parse throw.
     */
    fun getApproveDate(): LocalDate? {
        return LocalDate.parse(this.SgDate)
    }

    /**
     * Compares every serialized field except Begda, Endda and SgDate.
     */
    fun sameType(other: RestGetVacation): Boolean {
        return (Pernr == other.Pernr && SgStatus == other.SgStatus && Subty == other.Subty
                && PernrApprove == other.PernrApprove)
    }

    /**
     * Both ends are inclusive, so days 1–5 and 5–10 overlap on day 5.
     */
    fun overlaps(other: RestGetVacation): Boolean {
        return getStartDate()!!.compareTo(other.getEndDate()) <= 0 && getEndDate()!!.compareTo(other.getStartDate()) >= 0
    }

    /**
     * True when one range starts on the day after the other ends.
     */
    fun adjacentTo(other: RestGetVacation): Boolean {
        return getStartDate() == other.getEndDate()!!.plusDays(1) || getEndDate() == other.getStartDate()!!.minusDays(1)
    }

}
