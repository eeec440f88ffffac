/*
 * Pools detached views for reuse, with one last-in-first-out stack per view type indexed 0 until
 * size.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

import android.view.View
import java.util.EmptyStackException
import java.util.Stack

class Recycler(val size: Int) {
    private val views: Array<Stack<View>?> = arrayOfNulls(size)

    init {
        (0 until size).forEach {
            views[it] = Stack()
        }
    }

    fun addRecycledView(view: View, type: Int) {
        views[type]?.push(view)

    }

    fun getRecycledView(typeView: Int): View? {
        var view: View?
        try {
            // An empty stack throws EmptyStackException, and the catch turns that into null so
            // that the caller builds a new view.
            view = views[typeView]?.pop()
        } catch (e: EmptyStackException) {
            view = null
        }
        return view
    }
}
