/*
 * A ViewPager that ignores every touch, so its pages change only when code calls setCurrentItem.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    /**
     * Запрет перелистывания ViewPager жестами.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Not intercepting lets touches pass through to the child pages instead of starting a
        // swipe.
        return false
    }
}
