/*
 * Holds an ItemPlannedVacationBinding for one planned-vacation row and adds no logic.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemPlannedVacationBinding

class PlannedDateViewHolder(val binding: ItemPlannedVacationBinding) : RecyclerView.ViewHolder(binding.root)
