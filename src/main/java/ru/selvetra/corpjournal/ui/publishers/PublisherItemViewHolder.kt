/*
 * Holds one inflated publisher row; bindTo swaps in the item view model that data binding renders.
 */
package ru.selvetra.corpjournal.ui.publishers

import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.databinding.ItemPublisherBinding

class PublisherItemViewHolder(private val binding: ItemPublisherBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Captured once, when the holder is created
    val viewModel: PublisherItemViewModel? = binding.viewModel

    fun bindTo(viewModel: PublisherItemViewModel) {
        binding.viewModel = viewModel
    }
}
