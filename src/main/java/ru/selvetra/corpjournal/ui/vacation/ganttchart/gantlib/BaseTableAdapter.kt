/*
 * Keeps the DataSetObserver bookkeeping that table adapters share. Observers registered here are
 * told of data changes or invalidation when a subclass calls one of the two notify methods.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

import android.database.DataSetObservable
import android.database.DataSetObserver

abstract class BaseTableAdapter : TableAdapter {
    private val mDataSetObservable = DataSetObservable()
    override fun registerDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.unregisterObserver(observer)
    }

    /**
     * Calls onChanged on every observer that is currently registered.
     */
    fun notifyDataSetChanged() {
        mDataSetObservable.notifyChanged()
    }

    fun notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated()
    }
}
