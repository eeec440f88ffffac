/*
 * Wraps a list in an ArrayAdapter whose filter never narrows it. Filtering returns every item, and
 * publishing results only asks the views to refresh.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.custom_view.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * context!! throws NullPointerException on a null context before the adapter is built.
 */
class KArrayAdapter<T>(context: Context?, textViewResourceId: Int, items: List<T>) : ArrayAdapter<T>(context!!, textViewResourceId, items) {
    val items: List<T> = items

    private val filter: Filter

    override fun getFilter(): Filter {
        return filter
    }

    // Filter that keeps every item and only refreshes the list
    private inner class KNoFilter : Filter() {
        /**
         * The typed text is ignored, so the result always holds all items and their count.
         */
        override fun performFiltering(text: CharSequence?): FilterResults {
            val result = FilterResults()
            result.values = items
            result.count = items.size
            return result
        }

        /**
         * The results are not applied; the adapter keeps its own list and only notifies observers.
         */
        override fun publishResults(text: CharSequence?, results: FilterResults) {
            notifyDataSetChanged()
        }

    }

    init {
        filter = KNoFilter()
    }

}
