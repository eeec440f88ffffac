/*
 * Builds a grid that scrolls both ways by rebuilding every cell view on each layout pass from
 * cached sizes and two scroll offsets. setAdapter registers a data observer whose onChanged
 * rereads widths and heights and requests layout. onLayout then recycles the old cells, picks the
 * visible rows and columns and asks the adapter for each cell. Drags, flings and scrollTabMonth
 * all end in scrollToPosition, which clamps the offsets and requests a new layout. Flings advance
 * frame by frame through the Scroller in computeScroll. scrollPosX and scrollPosY are the single
 * scroll state shared by all these paths.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Table with a fixed header row (row -1) and a fixed first column (column -1); the body scrolls
 * both ways under them. Cells come from a TableAdapter and are reused through a Recycler by view
 * type. Once the adapter has columns, the table first scrolls to the adapter's getMonth() column.
 * While the listener flag is set, a change of the first visible column is reported to
 * getOnChangeColumn(); a touch sets the flag again.
 */
class TableFixHeaders @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Null until setAdapter, and onLayout and readSizes do nothing without it.
     */
    private var adapter: TableAdapter? = null
    /**
     * Created in setAdapter with the adapter's view type count, it pools the views that recycleAll
     * hands back, by type.
     */
    private var recycler: Recycler? = null
    /**
     * Views added in the current layout pass, each paired with the type it was built for, so
     * recycleAll returns it to the right pool.
     */
    private val cells = mutableListOf<Pair<View, Int>>()

    // Index 0 is the fixed column (-1) or the fixed row (-1).
    private var widths = IntArray(1)
    private var heights = IntArray(1)
    /**
     * Scroll offsets in pixels into the body, kept no larger than maxScrollX() and maxScrollY() by
     * scrollToPosition, readSizes and onLayout.
     */
    private var scrollPosX = 0
    private var scrollPosY = 0
    /**
     * Leftmost visible body column from the last layout, or -1 when none is visible, and it is
     * compared on each layout to detect a change.
     */
    private var firstColumn = -1
    /**
     * Set by setAdapter and cleared by the first layout that has columns and a non-zero width.
     */
    private var needScrollToMonth = false
    private var flagListener = true

    /**
     * Drives both flings and smooth scrollTabMonth, and its position is applied in computeScroll.
     */
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * True once a gesture passes the touch slop or starts during a fling, and
     * onInterceptTouchEvent returns it to take the events from the child cells.
     */
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    /**
     * Any data change rereads all sizes and rebuilds the cells, and invalidation is handled the
     * same way.
     */
    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            readSizes()
            requestLayout()
            invalidate()
        }

        override fun onInvalidated() = onChanged()
    }

    /**
     * recycleAll runs while the old adapter and recycler are still set, then both are replaced, so
     * no view from the previous adapter is handed to the new one.
     */
    fun setAdapter(adapter: BaseTableAdapter) {
        recycleAll()
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        recycler = Recycler(adapter.getViewTypeCount())
        scrollPosX = 0
        scrollPosY = 0
        firstColumn = -1
        needScrollToMonth = true
        // Reads the new adapter's sizes right away and requests layout.
        observer.onChanged()
    }

    /**
     * Scrolls the body so that the given column is the first one shown.
     */
    fun scrollTabMonth(column: Int, smooth: Boolean) {
        // The target is the total width of the body columns before the given one. For example,
        // widths [80, 100, 120, 90] and column 2 give 100 + 120 = 220, which is then clamped to
        // the scroll range.
        val targetX = min(max(0, sum(widths, 1, column + 1)), maxScrollX())
        // Stops a running fling or smooth scroll so that it cannot override the new target.
        scroller.forceFinished(true)
        if (smooth) {
            // Only x moves, and computeScroll carries the animation once the invalidate request
            // arrives.
            scroller.startScroll(scrollPosX, scrollPosY, targetX - scrollPosX, 0)
            postInvalidateOnAnimation()
        } else scrollToPosition(targetX, scrollPosY)
    }

    fun setFlagListener(flag: Boolean) {
        flagListener = flag
    }

    private fun readSizes() {
        val a = adapter ?: return
        // Entry i holds the size of adapter column or row i - 1, so entry 0 comes from
        // getWidth(-1) and getHeight(-1).
        widths = IntArray(a.getColumnCount() + 1) { a.getWidth(it - 1) }
        heights = IntArray(a.getRowCount() + 1) { a.getHeight(it - 1) }
        // The upper bound is reapplied here, so a table that shrank does not stay scrolled past
        // its end.
        scrollPosX = min(scrollPosX, maxScrollX())
        scrollPosY = min(scrollPosY, maxScrollY())
    }

    /**
     * Sums array[from] up to but not including to, capped at the array size, and an empty range
     * gives 0.
     */
    private fun sum(array: IntArray, from: Int, to: Int): Int {
        var s = 0
        for (i in from until min(to, array.size)) s += array[i]
        return s
    }

    /**
     * The total content width, fixed column included, minus the view width, or 0 when everything
     * fits.
     */
    private fun maxScrollX() = max(0, sum(widths, 0, widths.size) - width)

    private fun maxScrollY() = max(0, sum(heights, 0, heights.size) - height)

    private fun scrollToPosition(x: Int, y: Int) {
        val newX = min(max(0, x), maxScrollX())
        val newY = min(max(0, y), maxScrollY())
        if (newX == scrollPosX && newY == scrollPosY) return
        scrollPosX = newX
        scrollPosY = newY
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a constraint the table asks for its full content size, and otherwise it takes
        // exactly the size the parent passes, even under AT_MOST.
        val w = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
            sum(widths, 0, widths.size) else MeasureSpec.getSize(widthMeasureSpec)
        val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
            sum(heights, 0, heights.size) else MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val a = adapter ?: return
        // Waits for a non-zero width because maxScrollX depends on it, and an earlier jump would
        // be clamped to 0.
        if (needScrollToMonth && a.getColumnCount() > 0 && width > 0) {
            needScrollToMonth = false
            scrollPosX = min(max(0, sum(widths, 1, a.getMonth() + 1)), maxScrollX())
        }
        // Every pass starts from an empty group, and the previous cells go back to the recycler to
        // be handed out again below.
        recycleAll()
        val fixedW = widths[0]
        val fixedH = heights[0]
        // Visible body columns and rows, as (index, position on screen).
        val columns = mutableListOf<Pair<Int, Int>>()
        var x = fixedW - scrollPosX
        for (c in 0 until a.getColumnCount()) {
            val w = widths[c + 1]
            // Keeps a column if any part of it lies right of the fixed column and left of the
            // right edge. For example, with fixedW 80, x 50 and w 40 the column ends at 90, so it
            // is kept and sits partly under the fixed column.
            if (x + w > fixedW && x < width) columns.add(Pair(c, x))
            x += w
        }
        val rows = mutableListOf<Pair<Int, Int>>()
        var y = fixedH - scrollPosY
        for (row in 0 until a.getRowCount()) {
            val h = heights[row + 1]
            // Applies the same visibility test vertically, against the header row's height.
            if (y + h > fixedH && y < height) rows.add(Pair(row, y))
            y += h
        }
        // Body first, then the fixed column, the header row and the corner, so the fixed parts
        // are drawn over the scrolled body.
        for ((row, top) in rows) for ((c, left) in columns) addCell(a, row, c, left, top)
        for ((row, top) in rows) addCell(a, row, -1, 0, top)
        for ((c, left) in columns) addCell(a, -1, c, left, 0)
        addCell(a, -1, -1, 0, 0)

        // Columns were collected left to right, so the first entry is the leftmost visible one.
        val first = columns.firstOrNull()?.first ?: -1
        if (first != firstColumn) {
            firstColumn = first
            // Posted, so the listener runs after this layout pass rather than inside it.
            if (flagListener && first >= 0) post { a.getOnChangeColumn().onChangeColumn(first) }
        }
    }

    private fun addCell(a: TableAdapter, row: Int, column: Int, left: Int, top: Int) {
        val type = a.getItemViewType(row, column)
        // Cells of the ignore type never receive a recycled view, and recycleAll never pools them.
        val convert = if (type != a.getIGNORE_ITEM_VIEW_TYPE()) recycler?.getRecycledView(type) else null
        val view = a.getView(row, column, convert, this)
        // Adding 1 maps the fixed index -1 to entry 0 of the size arrays.
        val w = widths[column + 1]
        val h = heights[row + 1]
        // Measured at exactly the column width and row height, so each cell fills its grid slot
        // whatever its own layout params say.
        view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        // addViewInLayout adds the view without requesting another layout, which matters because
        // this runs inside onLayout.
        addViewInLayout(view, -1, view.layoutParams ?: generateDefaultLayoutParams(), true)
        view.layout(left, top, left + w, top + h)
        cells.add(Pair(view, type))
    }

    private fun recycleAll() {
        cells.forEach { (view, type) ->
            if (type != adapter?.getIGNORE_ITEM_VIEW_TYPE()) recycler?.addRecycledView(view, type)
        }
        cells.clear()
        // Detaches the views without requesting a new layout, which is needed because this also
        // runs inside onLayout.
        removeAllViewsInLayout()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                // A touch during a fling is taken by the table at once, which stops the fling and
                // keeps the tap from reaching a cell.
                dragging = !scroller.isFinished
                scroller.forceFinished(true)
                flagListener = true
            }
            // Past the slop on either axis the gesture becomes a drag, and the anchor moves here
            // so the first scroll step leaves out the slop distance.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - lastX) > touchSlop || abs(ev.y - lastY) > touchSlop) {
                dragging = true
                lastX = ev.x
                lastY = ev.y
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                scroller.forceFinished(true)
                flagListener = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left makes the delta positive and increases the offset, and
                // each step drops the fraction through toInt.
                scrollToPosition(scrollPosX + (lastX - ev.x).toInt(), scrollPosY + (lastY - ev.y).toInt())
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity in pixels per second, capped at the system's maximum fling velocity.
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                // Negated because the content offset moves opposite to the finger.
                val vx = -tracker.xVelocity.toInt()
                val vy = -tracker.yVelocity.toInt()
                // Cancel never flings, while up flings when either axis is faster than the minimum
                // fling velocity.
                if (ev.actionMasked == MotionEvent.ACTION_UP && (abs(vx) > minFling || abs(vy) > minFling)) {
                    // The fling is bounded by the current scroll range, so it stops at the table's
                    // edges.
                    scroller.fling(scrollPosX, scrollPosY, vx, vy, 0, maxScrollX(), 0, maxScrollY())
                    postInvalidateOnAnimation()
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        // While the Scroller runs, each frame applies its position and requests the next frame.
        if (scroller.computeScrollOffset()) {
            scrollToPosition(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }
}
