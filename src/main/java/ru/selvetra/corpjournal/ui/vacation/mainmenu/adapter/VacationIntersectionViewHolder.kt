/*
 * Holds an ItemVacationIntersectionBinding for one intersection row and adds no logic.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemVacationIntersectionBinding

class VacationIntersectionViewHolder(val binding: ItemVacationIntersectionBinding) : RecyclerView.ViewHolder(binding.root)
