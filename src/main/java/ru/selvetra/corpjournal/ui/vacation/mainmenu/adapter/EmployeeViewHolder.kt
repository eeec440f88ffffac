/*
 * Binds one employee row. It shows the name, mirrors the included flag on the checkbox, and when
 * the checkbox is toggled writes the flag back into the view model's employees list and pushes
 * that list on employeesSubject. A tap anywhere on the row toggles the checkbox.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.databinding.ItemFilterEmployeeBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class EmployeeViewHolder(private val binding: ItemFilterEmployeeBinding): RecyclerView.ViewHolder(binding.root){

    @SuppressLint("SetTextI18n")
    fun bindTo(viewModel: VacationReactiveViewModel, position: Int, currentList: MutableList<Employee>) {
        // The listener is removed first, so setting isChecked from data does not write back into
        // the view model.
        binding.checkbox.setOnCheckedChangeListener(null)
        // Name and check state are set only when employees holds a value, but they are read from
        // currentList.
        viewModel.employees.value?.let {
            val vm = currentList
            binding.initials.text = vm[position].fio
            binding.checkbox.isChecked = vm[position].included
        }

        binding.wrapper.setOnClickListener {
            binding.checkbox.toggle()
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.employees.value?.let {
                // The adapter position is used as the index into employees.value, so that list and
                // currentList must be in the same order.
                it[position].included = isChecked
                viewModel.employeesSubject.onNext(it)
            }
        }
    }
}
