/*
 * Header row for one credit group. It shows the group's title and turns an arrow over 300 ms when
 * the expandable list library calls expand or collapse.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import ru.selvetra.corpjournal.R

class CreditTypeHolder (itemView: View) : GroupViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.list_item_credit_name)
    private val arrow: ImageView = itemView.findViewById(R.id.list_item_arrow)

    fun setTitle(group: ExpandableGroup<*>) {
        titleView.text = group.title
    }

    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    private fun animateExpand() {
        // Pivots RELATIVE_TO_SELF at 0.5f rotate around the arrow's centre. Expanding ends the
        // arrow at 180 degrees, turned upside down.
        val rotate = RotateAnimation(
            360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 300
        // fillAfter keeps the arrow at 180 degrees after the animation ends; without it the arrow
        // would snap back to its resting angle.
        rotate.fillAfter = true
        arrow.animation = rotate
    }

    /**
     * Starts at 180 degrees, where animateExpand leaves the arrow, so collapsing has no visible
     * jump. It ends at 360, which looks the same as the resting angle.
     */
    private fun animateCollapse() {
        val rotate = RotateAnimation(
            180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 300
        rotate.fillAfter = true
        arrow.animation = rotate
    }
}
