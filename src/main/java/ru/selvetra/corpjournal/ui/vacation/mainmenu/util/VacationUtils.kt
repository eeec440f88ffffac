/*
 * Slides a view down by its own height over 500 ms, or holds it in place when topToBottom is
 * false, and fillAfter keeps the end position.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.util

import android.view.View
import android.view.animation.TranslateAnimation

object VacationUtils {

    fun animateBottomToTop(view: View, topToBottom: Boolean) {
        val anim = TranslateAnimation(0f, 0f, 0f, if (topToBottom) view.height.toFloat() else 0f).apply {
            duration = 500
            fillAfter = true
        }
        view.startAnimation(anim)

    }

}
