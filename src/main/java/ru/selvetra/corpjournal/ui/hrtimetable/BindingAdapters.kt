/*
 * Data-binding "visibleGone" attribute: true shows the view, false sets GONE so it frees its
 * layout space.
 */
package ru.selvetra.corpjournal.ui.hrtimetable

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun View.showHide(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
