/*
 * Holds one status row's dot and name views, found once when the holder is created so that binding
 * needs no further view lookups.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.adapter.status

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.R

class StatusHolder (itemView: View) : RecyclerView.ViewHolder(itemView){

    var dot: ImageView = itemView.findViewById(R.id.dot)
    var name: TextView = itemView.findViewById(R.id.status_name)
}
