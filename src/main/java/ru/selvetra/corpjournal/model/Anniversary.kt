/*
 * Splits anniversaries into jubilee and annual kinds, each built from a count of years.
 */
package ru.selvetra.corpjournal.model

sealed class Anniversary(years: Long) {
    class Jubilee(years: Long) : Anniversary(years)
    class Annual(years: Long) : Anniversary(years)
}
