/*
 * Shows approvers as a single-choice list of radio buttons. The choice is stored in the view
 * model's selectedApprover, and each newly checked approver is emitted through
 * getOnClickSelectApprover. Each row owns its own RadioButton, with no RadioGroup, so lastChecked
 * remembers the button that is checked and unchecks it when another row is chosen. Binding
 * restores the checked state from selectedApprover. If no button is checked yet, the row being
 * bound is clicked so that it becomes selected.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.ListAdapter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.selvetra.corpjournal.databinding.ItemApproverSelectBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class ApproverRadioAdapter(private val viewModel: VacationReactiveViewModel) :
    ListAdapter<RestGetApprovers, ApproverRadioViewHolder>(ApproversDiffer) {

    /**
     * Holds the one RadioButton currently shown as checked. It is null until the first selection.
     */
    private var lastChecked: RadioButton? = null

    /**
     * A PublishSubject, so only subscribers already attached receive a selection.
     */
    private val onClickSubject = PublishSubject.create<RestGetApprovers>()


    internal fun getOnClickSelectApprover(): Observable<RestGetApprovers> = onClickSubject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApproverRadioViewHolder {
        val binding = ItemApproverSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ApproverRadioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ApproverRadioViewHolder, position: Int) {
        holder.binding.initials.text = currentList[position].fio
        // The old listener is removed before isChecked is restored, so a recycled view does not
        // fire the previous row's listener and emit again.
        holder.binding.radio.setOnCheckedChangeListener(null)
        holder.binding.radio.isChecked = currentList[position] == viewModel.selectedApprover
        if (holder.binding.radio.isChecked) lastChecked = holder.binding.radio
        holder.binding.radio.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                // Unchecking the previous button fires its listener with checked false, which does
                // nothing.
                if (lastChecked != null) {
                    lastChecked?.let {
                        it.isChecked = false
                    }
                }
                holder.binding.radio.isChecked = true
                // position is the value captured when the row was bound.
                viewModel.selectedApprover = currentList[position]
                lastChecked = holder.binding.radio

                onClickSubject.onNext(currentList[position])
            }
        }
        // Preselect the first bound approver
        if(lastChecked == null) {
            // performClick on an unchecked RadioButton checks it. That runs the listener above, so
            // this call also writes selectedApprover and emits.
            holder.binding.radio.performClick()
        }

        // A tap anywhere on the row is forwarded to the radio button.
        holder.binding.wrapper.setOnClickListener {
            holder.binding.radio.performClick()
        }
    }

}
