/*
 * Holds an employee account as Gson reads it from JSON keys, and derives display values from those
 * fields. The two birth-date methods trim fractional seconds, parse the timestamp and reformat it
 * with a Russian locale. Anniversary text comes from getAnniversaryTitleAndBody, which chains
 * yearsAtWork, getAnniversaryType and getPluralOfNumber and returns a title and body, or null when
 * the count of whole years is zero. The publisher property repackages identity fields as a
 * RestPublisher whose type is fixed to "Account".
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import ru.selvetra.corpjournal.ui.main.UserMinimal

/**
 * The JSON key "startWorkDate" lands in employDate, which yearsAtWork parses as the start of the
 * span.
 */
class RestAccount(
    @SerializedName(value = "id") var id: String,
    @SerializedName(value = "firstName") var firstName: String,
    @SerializedName(value = "lastName") var lastName: String,
    @SerializedName(value = "username") var username: String,
    @SerializedName(value = "birthDate") var birthDate: String?,
    @SerializedName(value = "startWorkDate") var employDate: String?,
    @SerializedName(value = "department") var department: String?,
    @SerializedName(value = "email") var email: String?,
    @SerializedName(value = "internalPhoneNumber") var internalPhoneNumber: String?,
    @SerializedName(value = "mobilePhoneNumber") var mobilePhoneNumber: String?,
    @SerializedName(value = "location") var location: String?,
    @SerializedName(value = "position") var position: String?,
    @SerializedName(value = "picture") var picture: RestPicture? = null,
    @SerializedName(value = "sapId") var sapId: String?,
    @SerializedName(value = "isAdmin") var isAdmin: Boolean = false,
    @SerializedName(value = "canCreateOfficialCommunities") var canCreateOfficialCommunities: Boolean = false,
    @SerializedName(value = "isTechnical") var isTechnical: Boolean = false,

    @SerializedName(value = "hired") var hired: Boolean,
    @SerializedName(value = "patronymicName") var patronymicName: String? = null,
    @SerializedName(value = "isBookmarkedByMe") var isBookmarkedByMe: Boolean = false,
    @SerializedName(value = "topics") var topics: ArrayList<String>? = null,
    @SerializedName(value = "channels") var channels: ArrayList<String>? = null,
    @SerializedName(value = "grade") var grade: String? = null,
    @SerializedName(value = "category") var category: String? = null, //TODO может быть enum class
    @SerializedName(value = "manager") var manager: UserMinimal? = null,
    @SerializedName(value = "curator") var curator: UserMinimal? = null,
    @SerializedName(value = "isAppAdmin") var isAppAdmin: Boolean = false,
    @SerializedName(value = "type") var type: String = "Account"
) {

    // Built anew on each access; it passes fullName, the literal "Account" rather than the type
    // field, and always null and false as the last two arguments.
    val publisher: RestPublisher get() {
        return RestPublisher(
            id,
            fullName,
            position,
            department,
            picture,
            "Account",
            null,
            false
        )
    }

    // Surname first, then given name, joined by one space; patronymicName is left out.
    val fullName: String get() {
        return "$lastName $firstName"
    }

    fun isOnMaternityLeave(): Boolean {
        return false
    }

    fun getFormattedDateForMe(): String {
        // Получаем отформатированную дату рождения текущего пользователя
        var birthDate = this.birthDate
        if (birthDate == null) {
            return ""
        }
        // Drops everything from the last dot, so "1990-03-05T00:00:00.000" becomes
        // "1990-03-05T00:00:00"; with no dot, or a dot only at index 0, the string stays as is.
        val pointPosition = birthDate.lastIndexOf(".")
        if (pointPosition > 0) {
            birthDate = birthDate.substring(0, pointPosition)
        }

        val stringFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val newFormat = "dd MMMM yyyy"
        val locale = Locale("ru")

        val sdf = SimpleDateFormat(stringFormat, locale)
        val date = sdf.parse(birthDate)

        if (date != null) {
            val sdfForNewFormat = SimpleDateFormat(newFormat, locale)
            // Prints a two-digit day, the full Russian month name and the four-digit year.
            return sdfForNewFormat.format(date)
        } else {
            return ""
        }
    }

    // Same trimming and parsing as getFormattedDateForMe, but the output omits the year and the
    // day's leading zero, so day 5 prints as "5".
    fun getFormattedDateForAnotherUser(): String {
        // Получаем отформатированную дату рождения для другого пользователя
        var birthDate = this.birthDate
        if (birthDate == null) {
            return ""
        }
        val pointPosition = birthDate.lastIndexOf(".")
        if (pointPosition > 0) {
            birthDate = birthDate.substring(0, pointPosition)
        }

        val stringFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val newFormat = "d MMMM"
        val locale = Locale("ru")

        val sdf = SimpleDateFormat(stringFormat, locale)
        val date = sdf.parse(birthDate)

        if (date != null) {
            val sdfForNewFormat = SimpleDateFormat(newFormat, locale)
            return sdfForNewFormat.format(date)
        } else {
            return ""
        }
    }

    // Функция для вычисления количества лет, прошедших с момента начала работы пользователя
    fun yearsAtWork(nextAnniversaryDate: String?): Long
    {
        return if(nextAnniversaryDate != null) {
            // Both strings must be ISO local date-times; YEARS.between counts only whole years, so
            // 2015-06-01T00:00 to 2025-05-31T00:00 gives 9.
            val startDate = LocalDateTime.parse(this.employDate)
            val endDate = LocalDateTime.parse(nextAnniversaryDate)
            ChronoUnit.YEARS.between(startDate, endDate)
        }
        else return 0
    }

    // Функция для определения типа ближайшей пользователю юбилейной даты
    fun getAnniversaryType(years: Long): Anniversary?
    {
        return when {
            // Zero gives null; multiples of five such as 5 or 10 become Annual; any other count
            // such as 3 becomes Jubilee.
            years === 0.toLong() -> null
            years % 5 === 0.toLong() -> Anniversary.Annual(years)
            else -> Anniversary.Jubilee(years)
        }
    }

    // Функция для получения заголовка и текста поздравления с рабочей годовщиной
    fun getAnniversaryTitleAndBody(employDate: String?): List<String>?
    {
        // The argument is the end date for yearsAtWork; a null argument yields 0 years, a null
        // type and so a null result.
        val anniversaryType = getAnniversaryType(yearsAtWork(employDate))
        val anniversary = when(anniversaryType)
        {
            null -> null
            is Anniversary.Annual -> "юбилеем!"
            is Anniversary.Jubilee -> "годовщиной!"
        } ?: return null

        // For 10 years this yields the title "Поздравляем с юбилеем!" and a body containing "10
        // лет с нами"; yearsAtWork is recomputed for each use.
        return listOf<String>("Поздравляем с $anniversary",
            "${firstName}, ты уже ${yearsAtWork(employDate)} ${getPluralOfNumber(yearsAtWork(employDate))} с нами. Твой Северный Банк!")
    }

    // Функция для получения нужного окончания в зависимости от количества лет
    private fun getPluralOfNumber(number: Number): String
    {
        // Takes the last character of the decimal string, e.g. '1' for 21.
        val sNumber: Char = number.toString()
            .let {
                if (it.length == 1) it[0] else it[it.length - 1]
            }

        // 11–14 всегда склоняются как «лет»
        val lastTwoDigits = number.toLong() % 100
        // Checked before the last digit, so 11, 12 and 111 get "лет" rather than "год" or "года".
        if (lastTwoDigits in 11..14) return "лет"

        // 21 gives "год", 34 gives "года", 25 gives "лет".
        return when {
            sNumber == '1' -> "год"
            listOf<Char>('2', '3', '4').contains(sNumber) -> "года"
            else -> "лет"
        }
    }
}
