/*
 * Displays a paged list of accounts and reports which one was tapped. AccountsDiffer lets the
 * paging adapter match rows by id and redraw a row only when its name, position or picture
 * changes. Each bind asks the component for a fresh item view model, fills it from the account and
 * hands it to the holder. Each tap pushes that account into a subject that observers read through
 * selectedViewModel.
 */
package ru.selvetra.corpjournal.ui.publishers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.selvetra.corpjournal.databinding.ItemPublisherBinding
import ru.selvetra.corpjournal.model.RestAccount

object AccountsDiffer : DiffUtil.ItemCallback<RestAccount>() {
    override fun areItemsTheSame(oldItem: RestAccount, newItem: RestAccount) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: RestAccount, newItem: RestAccount) =
        oldItem.fullName == newItem.fullName && oldItem.position == newItem.position && oldItem.picture == newItem.picture
}

class AccountsListAdapter @Inject constructor(
    private val viewModel: PublishersViewModel,
    private val component: PublishersComponent
) : PagingDataAdapter<RestAccount, PublisherItemViewHolder>(AccountsDiffer) {

    /**
     * PublishSubject replays nothing, so taps made before anyone subscribes are dropped.
     */
    private val onClickSubject = PublishSubject.create<RestAccount>()
    internal val selectedViewModel: Observable<RestAccount>
        get() = onClickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublisherItemViewHolder {
        val binding = ItemPublisherBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PublisherItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PublisherItemViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so its row gets no model and no
        // click listener.
        getItem(position)?.let { item ->
            val model = component.publishersItemViewModel()
            model.init(item)
            holder.bindTo(model)
            holder.itemView.setOnClickListener {
                onClickSubject.onNext(item)
            }
        }
    }

}
