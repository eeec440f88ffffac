/*
 * Binds vacation records into list rows, showing each record's dates and a plus or minus marker.
 * The marker is set only when the view model's temporary cancel and send subjects both hold a
 * value, and the record's toCancel flag picks which one shows.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import ru.selvetra.corpjournal.databinding.ItemPlannedVacationBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class PlannedDatesAdapter(private val viewModel: VacationReactiveViewModel) : ListAdapter<RestGetVacation, PlannedDateViewHolder>(PlannedDateDiffer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlannedDateViewHolder {
        val binding = ItemPlannedVacationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PlannedDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlannedDateViewHolder, position: Int) {
        val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // LocalDate.parse expects ISO yyyy-MM-dd text and throws on anything else; the parsed date
        // is rewritten as dd.MM.yyyy.
        val begda: String = dateFormat.format(LocalDate.parse(currentList[position].begda))
        val endda : String = dateFormat.format(LocalDate.parse(currentList[position].endda))

        // A one-day vacation shows a single date; a longer one shows both ends joined by a dash.
        holder.binding.date.text =
            if (begda == endda) begda
            else "$begda - $endda"

        if (viewModel.temporaryVacationsToCancelSubject.value == null
            || viewModel.temporaryVacationsToSendSubject.value == null) {
            return
        }

        val vacation = currentList[position]

        // A record marked for cancellation shows the minus view; any other record shows the plus
        // view.
        if (vacation.toCancel) {
            holder.binding.minus.visibility = View.VISIBLE
            holder.binding.plus.visibility = View.GONE
        } else if (!vacation.toCancel) {
            holder.binding.minus.visibility = View.GONE
            holder.binding.plus.visibility = View.VISIBLE
        }
    }
}
