/*
 * Strings are compared by value for both identity and content, so edited text counts as a new
 * item.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.DiffUtil

object VacationIntersectionDiffer : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
