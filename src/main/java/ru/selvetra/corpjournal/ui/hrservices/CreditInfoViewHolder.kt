/*
 * Shows one credit condition row. setType puts the row's name in txtTitle, setValue puts its value
 * in textView, and CreditTypesAdapter calls both when it binds a row.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import ru.selvetra.corpjournal.R

import android.view.View

class CreditInfoViewHolder(itemView: View) : ChildViewHolder(itemView) {
    private val childTextView: TextView = itemView.findViewById(R.id.txtTitle)
    private val childTextViewValue: TextView = itemView.findViewById(R.id.textView)
    fun setValue(name: String) {
        childTextViewValue.text = name
    }

    fun setType(name: String) {
        childTextView.text = name
    }
}
