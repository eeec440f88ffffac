/*
 * Builds a Page for a given id. getPage passes through to getDefaultPage, which takes the title
 * from string resources, the icon from drawables and a new fragment, each chosen by a when over
 * the Page ids. No state is kept, so every call creates a fresh fragment instance. Unknown ids
 * fall back to the official-news posts list, the news title and the lens icon.
 */
package ru.selvetra.corpjournal.services.page

import android.content.Context

import androidx.fragment.app.Fragment

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.hrtimetable.planning.FragmentPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.status.FragmentTimetableStatus
import ru.selvetra.corpjournal.ui.hrtimetable.templateview.FragmentTimetable
import ru.selvetra.corpjournal.ui.news.NewsFragment
import ru.selvetra.corpjournal.ui.posts.PostsFilter
import ru.selvetra.corpjournal.ui.posts.PostsFragment
import ru.selvetra.corpjournal.ui.profile.ProfileFragment
import ru.selvetra.corpjournal.ui.vacation.calendar.view.PageFragment

object PagePreferences {

	/**
	 * The filter is read only for the profile page, where its accountId picks whose profile opens;
	 * every other id ignores it.
	 */
	fun getPage(context: Context, pageId: Int, filter: PostsFilter? = null): Page {
		return getDefaultPageForPageId(context, pageId, filter)
	}

	private fun getFragmentForPageId(pageId: Int, filter: PostsFilter? = null): Fragment {
		return when (pageId) {
		    Page.NEWS_GENERAL_ID -> NewsFragment.newInstance()
			Page.NEWS_ID -> PostsFragment.newInstance(PostsFilter(tag = "official_news"))
			Page.SALES_PORTAL_ID -> PostsFragment.newInstance(PostsFilter(channelCode = "SP"))
			Page.GAME_ID -> GameActivity.newInstance()
			// With no filter, or a null accountId, the profile fragment receives an empty string.
			Page.PROFILE_ID -> ProfileFragment.newInstance(filter?.accountId ?: "")
			// Both holiday ids build the same fragment class and differ only by the id passed in.
			Page.HOLIDAY_YEARNOW -> PageFragment.newInstance(Page.HOLIDAY_YEARNOW)
			Page.HOLIDAY_YEARWILL -> PageFragment.newInstance(Page.HOLIDAY_YEARWILL)
			Page.TIMETABLE_STATUS_ID -> FragmentTimetableStatus.newInstance()
			Page.TIMETABLE -> FragmentTimetable.newInstance()
			Page.TIMETABLE_PLANNING_ID -> FragmentPlanning.newInstance()
			else -> PostsFragment.newInstance(PostsFilter(tag = "official_news"))
		}
	}

	private fun getDefaultPageForPageId(context: Context, pageId: Int, filter: PostsFilter? = null): Page {
		return getDefaultPage(context, pageId, filter)
	}

	private fun getDefaultPage(context: Context, pageId: Int, filter: PostsFilter? = null): Page {
		return Page(pageId = pageId, title = getDefaultPageTitle(context, pageId), iconId = getDefaultIconForPage(pageId), fragment = getFragmentForPageId(pageId, filter))
	}

	private fun getDefaultPageTitle(context: Context, pageId: Int): String {
		return when (pageId) {
			Page.NEWS_GENERAL_ID -> context.getString(R.string.news_general)
			Page.NEWS_ID -> context.getString(R.string.news_title)
			Page.SALES_PORTAL_ID -> context.getString(R.string.sales_portal)
			Page.GAME_ID -> context.getString(R.string.game_title)
			Page.PROFILE_ID -> context.getString(R.string.more)
			// Status and planning pages share one title. The two holiday ids have no branch here
			// and get the else title, so pageId 11 yields R.string.news_title.
			Page.TIMETABLE_STATUS_ID, Page.TIMETABLE_PLANNING_ID -> context.getString(R.string.hr_timetable_status)
			Page.TIMETABLE -> context.getString(R.string.hr_timetable)
			else -> context.getString(R.string.news_title)
		}
	}

	/**
	 * Returns a drawable resource id. The two news pages share ic_lens, and so do the holiday ids
	 * and unknown ids through else.
	 */
	private fun getDefaultIconForPage(pageId: Int): Int {
		return when (pageId) {
			Page.NEWS_GENERAL_ID -> R.drawable.ic_lens
			Page.NEWS_ID -> R.drawable.ic_lens
			Page.SALES_PORTAL_ID -> R.drawable.ic_sp
			Page.GAME_ID -> R.drawable.ic_gameofhomes
			Page.PROFILE_ID -> R.drawable.ic_useraccount
			Page.TIMETABLE_STATUS_ID -> R.drawable.ic_info
			Page.TIMETABLE -> R.drawable.ic_calendar
			Page.TIMETABLE_PLANNING_ID -> R.drawable.ic_edit
			else -> R.drawable.ic_lens
		}
	}

}
