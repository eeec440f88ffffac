/*
 * Holds an ItemFeedBinding for one feed row. bindTo attaches a PostItemViewModel, so the layout's
 * data bindings show that post's fields.
 */
package ru.selvetra.corpjournal.ui.posts

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemFeedBinding

class PostItemViewHolder(val binding: ItemFeedBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(viewModel: PostItemViewModel) {
        binding.viewModel = viewModel
    }

    val viewModel: PostItemViewModel? = binding.viewModel
}
