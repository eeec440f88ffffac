/*
 * Holds an ItemApproveEmployeeBinding for one employee row and adds no logic.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemApproveEmployeeBinding

class EmployeeApproveViewHolder(val binding: ItemApproveEmployeeBinding) : RecyclerView.ViewHolder(binding.root)
