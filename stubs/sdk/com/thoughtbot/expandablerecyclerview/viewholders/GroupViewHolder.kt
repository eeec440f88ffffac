// Stand-in for thoughtbot expandablerecyclerview 1.0 (served, but built on the pre-AndroidX
// support RecyclerView): the holder of a group row. A tap on the row toggles the group; expand()
// and collapse() let subclasses show the new state.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /** Set by the adapter: toggles the group at a flat position and returns whether it is now expanded. */
    internal var onGroupClick: ((Int) -> Boolean)? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val toggle = onGroupClick ?: return
        if (toggle(position)) expand() else collapse()
    }

    open fun expand() {}

    open fun collapse() {}
}
