/*
 * Wraps one sales-portal row's binding; bindTo swaps in a new item view model, and data binding
 * redraws the row from it.
 */
package ru.selvetra.corpjournal.ui.news

import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.databinding.SalesPortalItemBinding
import ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel

class SalesPortalItemHolder(private val binding: SalesPortalItemBinding)
    : RecyclerView.ViewHolder(binding.root) {
    val viewModel: SalesPortalItemViewModel? = binding.viewModel

    fun bindTo(viewModel: SalesPortalItemViewModel) {
        binding.viewModel = viewModel
    }
}
