/*
 * Connects the expandable list library to the credit views. It inflates a CreditTypeHolder for
 * each group header and a CreditInfoViewHolder for each condition row, then fills them from the
 * groups passed in.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import ru.selvetra.corpjournal.R

class CreditTypesAdapter(groups: List<ExpandableGroup<*>>) :
        ExpandableRecyclerViewAdapter<CreditTypeHolder, CreditInfoViewHolder>(groups)  {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CreditTypeHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        val v: View = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_credit_type,
            parent,
            false
        )
        return CreditTypeHolder(v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CreditInfoViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_credit_information,
            parent,
            false
        )
        return CreditInfoViewHolder(v)
    }

    override fun onBindChildViewHolder(
        holder: CreditInfoViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // Every group must be a CreditType or the cast throws. childIndex follows the getItems
        // order, so index 2 is the sum row, not the time row.
        val condition: CreditConditionPair = (group as CreditType).items[childIndex]
        holder.setType(condition.name)
        holder.setValue(condition.value)
    }

    override fun onBindGroupViewHolder(
        holder: CreditTypeHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        holder.setTitle(group)
    }

}
