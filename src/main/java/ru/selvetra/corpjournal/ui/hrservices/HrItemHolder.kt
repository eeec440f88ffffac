/*
 * Looks up a row's title, image and parent layout once, when the holder is created, so each bind
 * in HrItemAdapter can set them without searching again.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.R

class HrItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var hrTitle: TextView = itemView.findViewById(R.id.hr_title)
    var hrImage: ImageView = itemView.findViewById(R.id.hr_image)
    var parent: LinearLayout = itemView.findViewById(R.id.parent)
}
