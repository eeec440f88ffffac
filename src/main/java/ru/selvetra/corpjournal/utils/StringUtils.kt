package ru.selvetra.corpjournal.utils

/**
 * String checks called from the binding classes.
 */
object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()
}
