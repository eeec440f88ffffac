/*
 * Groups an agent id, a contract id and an employee id.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.agent

data class WfmAgent(
    val agentId: Int,
    val contractId: Int,
    val employeeId: String
)
