/*
 * Turns raw touch events into callbacks for four swipe directions. onTouch passes each event to a
 * GestureDetector. Its inner listener examines every fling and calls at most one of the open
 * onSwipe methods, which subclasses override to react.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports swipes in four directions.
 */
open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the down event, so the later move and up events that make up a
         * fling keep reaching this detector.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger displacement picks the axis, and equal magnitudes count as vertical.
                // For example, diffX = -150 and diffY = 40 is horizontal, so with abs(velocityX)
                // above 100 it calls onSwipeLeft.
                if (abs(diffX) > abs(diffY)) {
                    // A swipe needs both a distance over 100 pixels and a speed over 100 pixels
                    // per second along the chosen axis.
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        // true means a swipe was recognised. The onSwipe callbacks' own return
                        // values are ignored.
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    /**
     * The defaults do nothing, so a subclass overrides only the directions it needs.
     */
    open fun onSwipeRight(): Boolean {
        return false
    }

    open fun onSwipeLeft(): Boolean {
        return false
    }

    open fun onSwipeTop(): Boolean {
        return false
    }

    open fun onSwipeBottom(): Boolean {
        return false
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
