/*
 * Binds one clinic row: the item view model goes onto the generated binding, which is applied at
 * once.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemClinicBinding

class ClinicItemViewHolder(val binding: ItemClinicBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(viewModel: ClinicItemViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
