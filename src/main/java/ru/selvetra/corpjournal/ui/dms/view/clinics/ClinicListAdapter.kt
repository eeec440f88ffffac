/*
 * Feeds clinic rows to a RecyclerView: onCreateViewHolder inflates an ItemClinicBinding, and
 * onBindViewHolder builds a fresh ClinicItemViewModel from the Clinic at that position and passes
 * it to the holder and the binding.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.ItemClinicBinding
import ru.selvetra.corpjournal.ui.dms.model.Clinic
import ru.selvetra.corpjournal.utils.getActivity

public class ClinicListAdapter: RecyclerView.Adapter<ClinicItemViewHolder>() {
    /**
     * No method here calls a notify method, so code that changes list must tell the adapter
     * itself.
     */
    public var list = arrayListOf<Clinic>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicItemViewHolder {
        val binding =
            ItemClinicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClinicItemViewHolder( binding )
    }

    override fun onBindViewHolder(viewHolder: ClinicItemViewHolder, position: Int) {
        val model = ClinicItemViewModel().apply { init( getActivity(viewHolder.itemView), list[position] ) }
        viewHolder.bindTo( model )
        viewHolder.binding.viewModel = model
    }

}
