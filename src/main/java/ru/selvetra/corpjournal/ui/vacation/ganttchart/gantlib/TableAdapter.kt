/*
 * Contract that a table view uses to size cells by row height and column width, to build or reuse
 * cell views by view type, and to observe data changes.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

interface TableAdapter {
    fun getRowCount(): Int
    fun getColumnCount(): Int
    fun getHeight(row: Int):Int

    /**
     * convertView is nullable, so an implementation has to handle both a view to reuse and a null.
     */
    fun getView(row:Int, column:Int, convertView: View?, parent: ViewGroup): View
    fun getViewTypeCount(): Int
    fun getItemViewType(row: Int, column: Int): Int
    fun getWidth(column: Int): Int
    fun registerDataSetObserver(observer: DataSetObserver)
    fun unregisterDataSetObserver(observer: DataSetObserver)
    /**
     * Returns -1 unless an implementation overrides it.
     */
    fun getIGNORE_ITEM_VIEW_TYPE(): Int { return -1}
    fun getMonth():Int
    fun getOnChangeColumn():OnChangeColumn
}
