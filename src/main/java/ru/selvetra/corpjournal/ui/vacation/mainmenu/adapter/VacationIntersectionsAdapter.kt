/*
 * Shows a list of strings, one row each, and puts each string unchanged into the row's fio text
 * view. VacationIntersectionDiffer decides which rows change when a new list is submitted.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.selvetra.corpjournal.databinding.ItemVacationIntersectionBinding

class VacationIntersectionsAdapter : ListAdapter<String, VacationIntersectionViewHolder>(VacationIntersectionDiffer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacationIntersectionViewHolder {
        val binding = ItemVacationIntersectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VacationIntersectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VacationIntersectionViewHolder, position: Int) {
        val item = currentList[position]

        holder.binding.fio.text = item
    }
}
