// Stand-in for kizitonwose CalendarView 1.x (not served here, JitPack only): a vertical
// RecyclerView of months. Each month item is the month header (if any) over up to six rows of
// seven day cells; the cells are created and bound by dayBinder, the header by monthHeaderBinder.
// The cell and header layouts come from the XML attributes app:cv_dayViewResource and
// app:cv_monthHeaderResource (the app's attrs must declare both, format reference).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell. */
    private val dayViewResource: Int = referenceAttr(attrs, "cv_dayViewResource")

    /** Layout of a month header; 0 for none. */
    private val monthHeaderResource: Int = referenceAttr(attrs, "cv_monthHeaderResource")

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    private var months: List<CalendarMonth> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Redraws replace the cells in place instead of cross-fading two copies of a month.
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /** Resource id that the layout XML gives for the named attribute of this view; 0 when absent. */
    private fun referenceAttr(attrs: AttributeSet?, name: String): Int {
        if (attrs == null) return 0
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == name) return attrs.getAttributeResourceValue(i, 0)
        }
        return 0
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        adapter = MonthAdapter()
    }

    /** Scrolls so that the month is at the top; a month outside the range is ignored. */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index == -1) return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            ?: scrollToPosition(index)
    }

    /** Rebinds every month grid that shows the date, in or out of its own month. */
    fun notifyDateChanged(date: LocalDate) {
        val adapter = adapter ?: return
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    /** Rebinds all months. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** New binders need new cells: the month items are created again. */
    private fun rebuild() {
        if (adapter != null) adapter = MonthAdapter()
    }

    private class DayCell(val view: View, val container: ViewContainer?)

    private class MonthHolder(
        root: LinearLayout,
        val header: ViewContainer?,
        val rows: List<LinearLayout>,
        val cells: List<List<DayCell>>
    ) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val headerBinder = monthHeaderBinder
            val header = if (headerBinder != null && monthHeaderResource != 0) {
                val view = inflater.inflate(monthHeaderResource, root, false)
                root.addView(view)
                headerBinder.create(view)
            } else null
            check(dayViewResource != 0) { "CalendarView needs a day layout: set app:cv_dayViewResource" }
            val rows = mutableListOf<LinearLayout>()
            val cells = mutableListOf<List<DayCell>>()
            repeat(MAX_WEEKS) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                val rowCells = List(7) {
                    val view = inflater.inflate(dayViewResource, row, false)
                    val height = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    row.addView(view, LinearLayout.LayoutParams(0, height, 1f))
                    DayCell(view, dayBinder?.create(view))
                }
                root.addView(
                    row,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                rows.add(row)
                cells.add(rowCells)
            }
            return MonthHolder(root, header, rows, cells)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { rowIndex, row ->
                val week: List<CalendarDay>? = month.weekDays.getOrNull(rowIndex)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week != null) {
                    holder.cells[rowIndex].forEachIndexed { dayIndex, cell ->
                        // The binder may hide cells of other months; each bind starts visible.
                        cell.view.visibility = View.VISIBLE
                        if (cell.container != null) binder?.bind(cell.container, week[dayIndex])
                    }
                }
            }
        }
    }

    private companion object {
        const val MAX_WEEKS = 6
    }
}
