/*
 * Row holder exposing its ItemApproverSelectBinding, and it sets no data itself.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemApproverSelectBinding

class ApproverRadioViewHolder(val binding: ItemApproverSelectBinding) : RecyclerView.ViewHolder(binding.root)
