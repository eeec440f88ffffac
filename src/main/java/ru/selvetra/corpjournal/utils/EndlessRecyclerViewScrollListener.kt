package ru.selvetra.corpjournal.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once per list size when the list is scrolled within visibleThreshold items of
 * its end.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0

    abstract fun onLoadMore(totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val total = layoutManager.itemCount
        if (total > previousTotal && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= total) {
            previousTotal = total
            onLoadMore(total, view)
        }
    }
}
