/*
 * Lists employees by name and turns a tap on a row into an emission of that employee on
 * getOnClickEmployeeApprove. The list content comes from ListAdapter's submitted list, compared
 * with DIFFER. Subscribers see only the taps made after they subscribe, because the stream is a
 * PublishSubject.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.selvetra.corpjournal.databinding.ItemApproveEmployeeBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class EmployeeApproveListAdapter(private val viewModel: VacationReactiveViewModel) :
    ListAdapter<Employee, EmployeeApproveViewHolder>(DIFFER) {

    private val onClickSubject = PublishSubject.create<Employee>()


    internal fun getOnClickEmployeeApprove(): Observable<Employee> = onClickSubject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeApproveViewHolder {
        val binding =
            ItemApproveEmployeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmployeeApproveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmployeeApproveViewHolder, position: Int) {
        holder.binding.initials.text = currentList[position].fio

        holder.binding.wrapper.setOnClickListener {
            // Emits the item at the row's current adapter position.
            val currentPosition = holder.adapterPosition
            // NO_POSITION comes back for a row that has been removed or is waiting for layout.
            // Such a tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClickSubject.onNext(currentList[currentPosition])
            }
        }
    }

}
