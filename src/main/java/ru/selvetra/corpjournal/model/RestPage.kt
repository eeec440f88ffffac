/*
 * Immutable paging metadata: page size, total elements, total pages and page number.
 */
package ru.selvetra.corpjournal.model

data class RestPage (
        val size : Int,
        val totalElements : Int,
        val totalPages : Int,
        val number : Int
)
