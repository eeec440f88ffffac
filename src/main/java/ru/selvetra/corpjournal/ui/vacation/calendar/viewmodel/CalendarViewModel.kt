/*
 * Supplies a vacation calendar screen with year tabs, per-year pages and a raw data request.
 * arrayTab() and initPages() both branch on GanttUtil.isSingleYear(), giving one tab and one page
 * for a single year and two of each otherwise, so tab and page indexes line up. calendarRepository
 * must be injected before initGetDataHR() is called, and init() fills pages.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel

import android.app.Application
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

import io.reactivex.Single

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.services.page.PagePreferences
import ru.selvetra.corpjournal.ui.custom.ui.model.Tab
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository

class CalendarViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var calendarRepository: CalendarRepository



    /**
     * Empty until init() runs initPages().
     */
    var pages: ArrayList<Page> = ArrayList()


    /**
     * Returns the repository's Single as is, with no schedulers or mapping added.
     */
    fun initGetDataHR(): Single<RestGetData> {
        return calendarRepository.getData()
    }



    fun arrayTab(): ArrayList<Tab> {
        val tabList = ArrayList<Tab>()
        val titleTab: List<String>
        if (GanttUtil.isSingleYear()) {
            // Titles put "20" before the stored year, so a yearBeg of 24 reads "2024 год".
            titleTab = listOf(("20${GanttUtil.yearBeg} год"))
            titleTab.forEach { title ->
                val d = ContextCompat.getDrawable(getApplication(), R.drawable.calendar)!!
                tabList.add(Tab(title, d, Color.WHITE))
            }
        }
        else {
            titleTab = listOf(("20${GanttUtil.yearBeg} год"), ("20${GanttUtil.yearEnd} год"))
            titleTab.forEach { title ->
                val d = ContextCompat.getDrawable(getApplication(), R.drawable.calendar)!!
                tabList.add(Tab(title, d, Color.WHITE))
            }
        }
        return tabList
    }


    fun init() {
        // initPages() adds to the current list and hands back that same list, which is then
        // assigned to pages.
        pages = initPages()
    }


    private fun initPages(): ArrayList<Page> {

            // Uses the same isSingleYear() test as arrayTab(), so the page count matches the tab
            // count while both calls get the same answer.
            if (GanttUtil.isSingleYear()) {
                pages.add(PagePreferences.getPage(getApplication(), 11))
            } else {
                listOf(11, 12).forEach { year ->
                    pages.add(PagePreferences.getPage(getApplication(), year))
                }
            }

        return pages
    }
}
