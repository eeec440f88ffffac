/*
 * Pairs a contract's month-hour limits with its shift descriptions, both as non-null lists, unlike
 * the nullable lists in RestContract.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract

import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.ShiftInfo
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.WmContractMonthHours

data class WfmContract(
    val monthHours: List<WmContractMonthHours>,
    val shifts: List<ShiftInfo>
)
