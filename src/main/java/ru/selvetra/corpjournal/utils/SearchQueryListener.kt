/*
 * Callback contract that hands a single search query string to its implementer.
 */
package ru.selvetra.corpjournal.utils

interface SearchQueryListener {

    fun onQuery(query: String)

}
