/*
 * Binds a list of InfoVacation entries to item_info rows, showing each entry's title and count
 * text. An info icon appears only on rows whose info field equals 1. Tapping that icon opens a
 * modal alert with a fixed notice and a single OK button that just closes it. The list is kept by
 * reference, so later changes to it show only after the adapter is notified.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.vacation.infovacation.model.InfoVacation
import ru.selvetra.corpjournal.utils.getActivity

class InfoAdapter(private val listLimit: ArrayList<InfoVacation>) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false))


    override fun getItemCount() = listLimit.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.title.text = listLimit[i].title
        holder.count.text = listLimit[i].count
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state. GONE, unlike INVISIBLE, frees the icon's space in the row.
        if (listLimit[i].info == 1) {
            holder.info.visibility = View.VISIBLE
        } else {
            holder.info.visibility = View.GONE
        }
        // A new listener replaces the old one on every bind. The hosting activity is resolved from
        // the item view because the alert needs an activity context.
        holder.info.setOnClickListener {
            openInfoDialog(getActivity(holder.itemView)!!)
        }
    }

    /**
     * Builds a fresh dialog on every tap, so repeated taps can stack dialogs.
     */
    private fun openInfoDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Обратите внимание")
            .setMessage("При превышении 14 календарных дней отпуска без сохранения заработной платы лимит ежегодного отпуска сокращается.\n\n")

            .setPositiveButton("ОК") { dialog, which -> }

        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Views are looked up once per holder, so binding does no hierarchy search.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.title)
        val count: TextView = itemView.findViewById(R.id.count)
        val info: ImageView = itemView.findViewById(androidx.media.R.id.info)

    }

}
