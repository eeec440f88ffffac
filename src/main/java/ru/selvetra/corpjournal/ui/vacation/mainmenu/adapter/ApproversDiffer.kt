/*
 * DiffUtil callback for approver lists. Rows match by pernr and are redrawn whenever equals
 * reports any difference.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers

object ApproversDiffer : DiffUtil.ItemCallback<RestGetApprovers>() {
    override fun areItemsTheSame(oldItem: RestGetApprovers, newItem: RestGetApprovers) = oldItem.pernr == newItem.pernr

    override fun areContentsTheSame(oldItem: RestGetApprovers, newItem: RestGetApprovers) = oldItem == newItem
}
