/*
 * Integer address-type codes; both copy request models default their AdrType field to COPY_OFFICE
 * (4).
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model

object AddressType {
    const val ORIGINAL_OFFICE: Int = 1
    const val ORIGINAL_PASSPORT: Int = 2
    const val ORIGINAL_SELECTED: Int = 3
    const val COPY_OFFICE: Int = 4
}
