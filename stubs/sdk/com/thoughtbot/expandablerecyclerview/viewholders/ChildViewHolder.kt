// Stand-in for thoughtbot expandablerecyclerview 1.0 (served, but built on the pre-AndroidX
// support RecyclerView): the holder of a child row.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
