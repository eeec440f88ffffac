/*
 * Listens to RecyclerView scrolling and slides views down out of sight or back into place with
 * translation animations. On every scroll event, the scroll-to-top button is shown when the last
 * visible item is past index 10 and is hidden otherwise. The menu button depends on accumulated
 * scroll distance. It hides after more than 100 px of downward scrolling and returns after more
 * than 50 px of upward scrolling. A hidden view is moved down by its own height plus the margin.
 */
package ru.selvetra.corpjournal.utils

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Автоматически скрывает FAB Menu при прокручивании RV вниз и показывает при прокручивании вверх
 */
class HideShowRecyclerViewScrollListener(
    private var fabButtonScrollToTop: View?,
    private var toolbar: View?,
    private var fabButtonMenu: View? = null
): RecyclerView.OnScrollListener() {

    /**
     * Pixels scrolled since the last toggle, in the direction that would toggle visibility next:
     * positive while visible, negative while hidden.
     */
    private var scrollDist = 0
    private var isVisible = true
    private var margin = 0.0f

    init {
        // The 24 dp margin is read only through fabButtonMenu's context, so without a menu button
        // every hide offset is just the view's height.
        this.margin = this.fabButtonMenu?.context?.dpToPxAsFloat(24) ?: 0.0f
        hideFabButtonScrollToTop()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A null layout manager gives position 0, which keeps the scroll-to-top button hidden.
        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        if (lastVisibleItemPosition > 10) {
            showFabButtonScrollToTop()
        }
        else {
            hideFabButtonScrollToTop()
        }

        // The thresholds are checked before this event's dy is added, so the toggle lands one
        // event late. With dy of 40, 40 and 30, the distance reaches 110 after the third call and
        // the menu hides on the fourth.
        if (isVisible && scrollDist > HIDE_THRESHOLD) {
            hideFabButtonMenu()
            scrollDist = 0
            isVisible = false
        }
        else if (!isVisible && scrollDist < -SHOW_THRESHOLD) {
            showFabButtonMenu()
            scrollDist = 0
            isVisible = true
        }

        // Only movement toward the next toggle accumulates, so a short reversal neither resets nor
        // reduces the counter.
        if (isVisible && dy > 0 || !isVisible && dy < 0) {
            scrollDist += dy
        }
    }

    /**
     * Анимация скрытия кнопокФАБ
     */
    private fun hideFabButtonMenu() {
        fabButtonMenu?.animate()?.translationY(margin + (fabButtonMenu?.height ?: 0))?.setInterpolator(AccelerateInterpolator(2.0f))?.start()
    }

    /**
     * Анимация показа кнопокФАБ
     */
    private fun showFabButtonMenu() {
        fabButtonMenu?.animate()?.translationY(0.0f)?.setInterpolator(DecelerateInterpolator(2.0f))?.start()
    }

    /**
     * Анимация скрытия ФАБ прокрутки вверх
     */
    private fun hideFabButtonScrollToTop() {
        fabButtonScrollToTop?.animate()?.translationY(margin + (fabButtonScrollToTop?.height ?: 0))
            ?.setInterpolator(AccelerateInterpolator(2.0f))?.start()
    }

    /**
     * Анимация показа ФАБ прокрутки вверх
     */
    private fun showFabButtonScrollToTop() {
        fabButtonScrollToTop?.animate()?.translationY(0.0f)
            ?.setInterpolator(DecelerateInterpolator(2.0f))?.start()
    }

    /**
     * Анимация скрытия тулбара
     */
    private fun hideToolbar() {
        toolbar?.animate()?.translationY(margin + (toolbar?.height ?: 0))
            ?.setInterpolator(AccelerateInterpolator(2.0f))?.start()
    }

    /**
     * Анимация показа тулбара
     */
    private fun showToolbar() {
        toolbar?.animate()?.translationY(0.0f)
            ?.setInterpolator(DecelerateInterpolator(2.0f))?.start()
    }

    companion object {
        private const val HIDE_THRESHOLD = 100f
        private const val SHOW_THRESHOLD = 50f
    }


}
