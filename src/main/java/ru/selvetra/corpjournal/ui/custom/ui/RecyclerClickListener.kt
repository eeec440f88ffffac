/*
 * Detects single taps on RecyclerView items and reports the tapped view and its adapter position
 * to onItemClick. It never claims touch events, so scrolling and the items' own handlers keep
 * working.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a single tap on a RecyclerView item with its adapter position. Touches pass on to the
 * items unchanged.
 */
abstract class RecyclerClickListener(context: Context) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector's onTouchEvent return true on the up event of a tap,
        // which is what triggers onItemClick.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    abstract fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            // NO_POSITION means the item's adapter position is unknown, and such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(rv, child, position)
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
