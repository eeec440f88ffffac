/*
 * Top-level DiffUtil callback where employees match by pernr. Only changes to fio or included
 * count as content changes, so other edits leave a row undrawn.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee

val DIFFER = object : DiffUtil.ItemCallback<Employee>() {
    override fun areItemsTheSame(oldItem: Employee, newItem: Employee) = oldItem.pernr == newItem.pernr

    override fun areContentsTheSame(oldItem: Employee, newItem: Employee) =
        oldItem.fio == newItem.fio && oldItem.included == newItem.included
}
