/*
 * Fills a RecyclerView with one row per Status, each showing a coloured dot and the status name
 * through StatusHolder. The list and context are fixed at construction and only read here.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.adapter.status

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.Status

class StatusAdapter(private val items: List<Status>, private val mContext: Context) : RecyclerView.Adapter<StatusHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder {
        // Inflated against the parent with attachToRoot false, so the row keeps its layout params
        // and RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timetable_status, parent, false)
        return StatusHolder(view)
    }

    override fun onBindViewHolder(holder: StatusHolder, position: Int) {
        val status = items[position]
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.background_white_radius_small_border)
        // status.color is a colour resource id; multiplying it into the white shape gives the dot
        // its colour.
        val color = ContextCompat.getColor(mContext, status.color)
        drawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        holder.dot.setImageDrawable(drawable)
        holder.name.text = status.name
    }

    override fun getItemCount() = items.size
}
