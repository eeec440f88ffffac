/*
 * Shows each RestNotification in a data-bound row. ListAdapter diffs submitted lists with
 * NotificationsDiffer, which matches rows by serverId and redraws them when the objects are not
 * equal. Every bind builds a fresh NotificationItemViewModel from the row's activity and item and
 * hands it to the view holder.
 */
package ru.selvetra.corpjournal.ui.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import javax.inject.Inject
import ru.selvetra.corpjournal.databinding.ItemNotificationBinding
import ru.selvetra.corpjournal.model.RestNotification
import ru.selvetra.corpjournal.utils.getActivity

object NotificationsDiffer : DiffUtil.ItemCallback<RestNotification>() {
    /**
     * Rows with the same serverId count as the same item, so a reloaded notification updates its
     * row in place instead of being removed and added again.
     */
    override fun areItemsTheSame(oldItem: RestNotification, newItem: RestNotification) = oldItem.serverId == newItem.serverId
    override fun areContentsTheSame(oldItem: RestNotification, newItem: RestNotification) = oldItem == newItem
}

class NotificationsListAdapter @Inject constructor(
    val viewModel: NotificationsViewModel,
    private val component: NotificationsComponent
) : ListAdapter<RestNotification, NotificationItemViewHolder>(NotificationsDiffer) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {

        // use data binding to inflate our layouts
        val binding =
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )


        // return a new view holder with the binding.
        return NotificationItemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {

        val item = getItem(position)
        val itemVM = NotificationItemViewModel()

        itemVM.init(holder.itemView.getActivity() as Context, item)

        holder.bindTo(itemVM)

    }


}
