/*
 * Custom ConstraintLayout that inflates the month layout and attaches it to itself during
 * construction, so it works when declared in XML.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.selvetra.corpjournal.R

class MonthView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){

    init {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.month, this)
    }
}
