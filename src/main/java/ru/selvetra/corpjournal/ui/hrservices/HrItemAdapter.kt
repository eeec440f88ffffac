/*
 * Shows a fixed list of HrService entries as item_hr rows, one row per entry. The first row
 * created stores the title's original text colors. Each bind then collapses hidden entries, or
 * shows the service image with those colors, or an error icon with a grey title.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.model.HrService

class HrItemAdapter(private val items: List<HrService>) : RecyclerView.Adapter<HrItemHolder>() {

    private var defaultTitleColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HrItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = HrItemHolder(inflater.inflate(R.layout.item_hr, parent, false))
        // Captured before any bind recolors a title, so rows greyed out earlier can be restored
        // later.
        if (defaultTitleColors == null) defaultTitleColors = holder.hrTitle.textColors
        return holder
    }

    override fun onBindViewHolder(holder: HrItemHolder, position: Int) {

        val hrService = items[position]
        holder.hrTitle.text = hrService.title

        // Hidden services stay in the list but collapse to zero height
        if (!hrService.visible) {
            holder.parent.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            // Skips the image and color steps, since a zero-height row is not seen.
            return
        } else {
            holder.parent.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if(hrService.available) {
            holder.hrImage.setImageResource(hrService.image)
            // A recycled holder may still have grey text from an unavailable item, so the saved
            // colors are put back here.
            defaultTitleColors?.let { holder.hrTitle.setTextColor(it) }
        } else {
            holder.hrImage.setImageResource(R.drawable.ic_error)
            holder.hrTitle.setTextColor(holder.parent.context.resources.getColor(R.color.fontGrey2))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
