// Stand-in for thoughtbot expandablerecyclerview 1.0 (served, but built on the pre-AndroidX
// support RecyclerView): a RecyclerView adapter over groups that expand and collapse on tap.
// All groups start collapsed; the expanded state survives through onSave/onRestoreInstanceState.
package com.thoughtbot.expandablerecyclerview

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val groups: List<ExpandableGroup<*>> = groups.toList()
    private val expanded = BooleanArray(groups.size)

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)

    /** Group index and child index (-1 for the group row) of a flat position. */
    private fun locate(flatPosition: Int): Pair<Int, Int> {
        var start = 0
        for (i in groups.indices) {
            val rows = 1 + if (expanded[i]) groups[i].itemCount else 0
            if (flatPosition < start + rows) return i to flatPosition - start - 1
            start += rows
        }
        throw IndexOutOfBoundsException("flat position $flatPosition, item count $start")
    }

    private fun flatPositionOf(groupIndex: Int): Int =
        (0 until groupIndex).sumOf { 1 + if (expanded[it]) groups[it].itemCount else 0 }

    /** Expands a collapsed group or collapses an expanded one; returns the new state. */
    private fun toggleGroup(flatPosition: Int): Boolean {
        val (groupIndex, childIndex) = locate(flatPosition)
        if (childIndex != -1) return expanded[groupIndex]
        val children = groups[groupIndex].itemCount
        expanded[groupIndex] = !expanded[groupIndex]
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPosition + 1, children)
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children)
        }
        return expanded[groupIndex]
    }

    override fun getItemCount(): Int = flatPositionOf(groups.size)

    override fun getItemViewType(position: Int): Int =
        if (locate(position).second == -1) GROUP else CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP) {
            onCreateGroupViewHolder(parent, viewType).also { it.onGroupClick = ::toggleGroup }
        } else {
            onCreateChildViewHolder(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupIndex, childIndex) = locate(position)
        if (childIndex == -1) {
            onBindGroupViewHolder(holder as GVH, position, groups[groupIndex])
        } else {
            onBindChildViewHolder(holder as CVH, position, groups[groupIndex], childIndex)
        }
    }

    fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBooleanArray(EXPANDED_STATE, expanded.copyOf())
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        val saved = savedInstanceState?.getBooleanArray(EXPANDED_STATE) ?: return
        if (saved.size != expanded.size) return
        saved.copyInto(expanded)
        notifyDataSetChanged()
    }

    private companion object {
        const val CHILD = 1
        const val GROUP = 2
        const val EXPANDED_STATE = "expandable_recyclerview_adapter_expanded_state"
    }
}
