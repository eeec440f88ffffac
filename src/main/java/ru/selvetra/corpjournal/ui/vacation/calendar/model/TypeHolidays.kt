package ru.selvetra.corpjournal.ui.vacation.calendar.model

/**
 * isHoliday compares Varia with the literal "H", not with this enum.
 */
enum class TypeHolidays{
    O, // Ordinary day - рабочий день
    H // Holiday - выходной день
}
