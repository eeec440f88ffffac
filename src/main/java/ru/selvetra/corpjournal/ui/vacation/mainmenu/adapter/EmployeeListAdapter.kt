/*
 * Shows employees with checkboxes. All row binding is handed to EmployeeViewHolder.bindTo, which
 * reads and updates the shared VacationReactiveViewModel. The rows come from ListAdapter's
 * submitted list, compared with DIFFER. The adapter also exposes two PublishSubject streams as
 * Observables.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.selvetra.corpjournal.databinding.ItemFilterEmployeeBinding
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class EmployeeListAdapter(private val viewModel: VacationReactiveViewModel) :
    ListAdapter<Employee, EmployeeViewHolder>(DIFFER) {

    private val onNewCommentSubject = PublishSubject.create<RestPostWithoutBody>()
    private val onClickSubject = PublishSubject.create<RestPostWithoutBody>()


    internal fun getSelectedViewModel(): Observable<RestPostWithoutBody> = onClickSubject

    internal fun onNewComment(): Observable<RestPostWithoutBody> = onNewCommentSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        // The row is inflated against the parent without attaching it, so RecyclerView adds the
        // view itself.
        val binding =
            ItemFilterEmployeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmployeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        // Binding is skipped if the item is null. Otherwise the holder receives the position and
        // the whole currentList, not just the item.
        getItem(position)?.let {
            holder.bindTo(viewModel, position, currentList)
        }
    }

}
