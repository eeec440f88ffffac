/*
 * Holds one delegation entry as four mutable string fields that the adapter displays.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.model

data class DelegationModel(
        var fio: String,
        var begda: String,
        var endda: String,
        var pernr: String
)
