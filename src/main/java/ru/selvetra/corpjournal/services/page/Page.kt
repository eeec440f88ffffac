/*
 * Describes one app page by id, title, icon resource and fragment; the companion ids are what
 * PagePreferences switches on.
 */
package ru.selvetra.corpjournal.services.page

import androidx.fragment.app.Fragment

import com.google.gson.annotations.Expose

data class Page(

        @Expose var pageId: Int = 0,
        @Expose var title: String = "",
        var iconId: Int = 0,
        var fragment: Fragment?

) {
    companion object {
        const val NEWS_GENERAL_ID = 1
        const val NEWS_ID = 5
        const val SALES_PORTAL_ID = 7
        const val GAME_ID = 9
        const val PROFILE_ID = 4
        const val HOLIDAY_YEARNOW = 11
        const val HOLIDAY_YEARWILL = 12
        const val TIMETABLE_STATUS_ID = 13
        const val TIMETABLE = 14
        const val TIMETABLE_PLANNING_ID = 15
    }
}
