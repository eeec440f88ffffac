/*
 * Binds one notification row to its view model and makes the links in its title tappable.
 */
package ru.selvetra.corpjournal.ui.notifications

import android.text.method.LinkMovementMethod

import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.databinding.ItemNotificationBinding

class NotificationItemViewHolder(
    private val binding: ItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root) {
    val viewModel: NotificationItemViewModel? = binding.viewModel

    fun bindTo(viewModel: NotificationItemViewModel) {
        binding.viewModel = viewModel
        // Clickable spans in the title receive taps only while this movement method is set.
        binding.txtTitle.movementMethod = LinkMovementMethod.getInstance()
    }
}
