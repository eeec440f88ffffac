/*
 * DiffUtil callback that identifies a vacation by pernr plus begda, so one employee's vacations
 * starting on different dates are separate rows. Contents are compared with equals.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

object PlannedDateDiffer : DiffUtil.ItemCallback<RestGetVacation>() {
    override fun areItemsTheSame(oldItem: RestGetVacation, newItem: RestGetVacation) =
        oldItem.pernr == newItem.pernr && oldItem.begda == newItem.begda

    override fun areContentsTheSame(oldItem: RestGetVacation, newItem: RestGetVacation) = oldItem == newItem
}
