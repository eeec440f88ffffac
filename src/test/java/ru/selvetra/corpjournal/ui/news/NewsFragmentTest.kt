/*
 * Exercises the news feed inside MainActivity against TestServer: paging of the post list, likes
 * from a feed row, the dated banner and its close button, and the sales-portal strip. openFeed()
 * builds a fresh MainActivity and waits until NewsFragment's list has rows, and news() finds that
 * fragment's view again for each check. Started activities are read from Robolectric's shadow of
 * the activity. The banner date rule is checked by calling NewsViewModel's private checkDate
 * through reflection.
 */
package ru.selvetra.corpjournal.ui.news

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.ItemFeedBinding
import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.testing.TestServer.texts
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.ui.posts.PostsActivity

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    /**
     * The first fragment that is a NewsFragment; requireView fails if its view is not yet created.
     */
    private fun news(main: MainActivity): View =
        main.supportFragmentManager.fragments.first { it is NewsFragment }.requireView()

    private fun openFeed(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the feed list has at least one laid-out child, not merely items in the
        // adapter.
        TestServer.idle { main.supportFragmentManager.fragments.any { it is NewsFragment && it.view?.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0 > 0 } }
        return main to news(main).findViewById(R.id.list)
    }

    @Test
    fun feedListsNewestPostsAndPagesOnScroll() {
        val (_, list) = openFeed()
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).any { it.contains("Итоги года") })
        // both pages of the 12 intranet posts arrive (the next one is fetched ahead), then paging ends
        TestServer.idle { list.adapter!!.itemCount == 12 }
        // Scrolling to the last item would fetch another page if one existed; the count staying at
        // 12 shows paging has stopped.
        list.scrollToPosition(11)
        TestServer.idle()
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun likeAndUnlikeFromTheFeedMovesTheCount() {
        val (_, list) = openFeed()
        // The first row's data binding gives its like button and count; that row starts at 3
        // likes.
        val row = DataBindingUtil.getBinding<ItemFeedBinding>(list.getChildAt(0))!!
        assertEquals("3", row.likesCount.text.toString())
        row.likeButton.performClick()
        // Each click waits for the count to change, so the second click follows the server's
        // answer to the first.
        TestServer.idle { row.likesCount.text.toString() == "4" }
        assertEquals("4", row.likesCount.text.toString())
        row.likeButton.performClick()
        TestServer.idle { row.likesCount.text.toString() == "3" }
        assertEquals("3", row.likesCount.text.toString())
    }

    @Test
    fun bannerOfTodayOpensItsPostAndStaysClosed() {
        val (main, _) = openFeed()
        val banner = news(main).findViewById<View>(R.id.bannerContainer)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(texts(banner).any { it.contains("опрос") })
        // Clicking the banner starts PostActivity for post 1.
        banner.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PostActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra(PostActivity.ARG_POST_ID))
        // once closed it does not come back on the next start
        val (again, _) = openFeed()
        assertEquals(View.GONE, news(again).findViewById<View>(R.id.bannerContainer).visibility)
    }

    @Test
    fun closeHidesBanner() {
        val (main, _) = openFeed()
        // The close button hides the banner at once, with no idle needed.
        news(main).findViewById<View>(R.id.bannerClose).performClick()
        assertEquals(View.GONE, news(main).findViewById<View>(R.id.bannerContainer).visibility)
    }

    @Test
    fun salesPortalStripShowsSpPostsAndOpensThem() {
        val (main, _) = openFeed()
        val root = news(main)
        val strip = root.findViewById<RecyclerView>(R.id.salesPortalList)
        // Waits for cards in the strip itself, since rows in the feed do not imply the strip has
        // any.
        TestServer.idle { strip.childCount > 0 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.appbar).visibility)
        assertTrue(texts(strip).toString(), texts(strip).any { it.isNotBlank() })
        // The strip's header area opens PostsActivity.
        root.findViewById<View>(R.id.salesPortalClickableLayout).performClick()
        assertEquals(PostsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // the strip wraps around the three SP posts: each card shows its post, and position 4 opens the second
        strip.scrollToPosition(4)
        TestServer.idle()
        val titles = listOf("Лучшие отделения месяца", "Скрипт продаж: накопительный счёт", "Новый кредитный продукт для малого бизнеса")
        val cards = (0 until strip.childCount).map { strip.getChildAt(it) }
        // Each card's adapter position modulo 3 picks its expected title: position 4 gives 4 % 3 =
        // 1, the second title.
        cards.forEach { assertTrue(texts(it).toString(), titles[strip.getChildAdapterPosition(it) % 3] in texts(it)) }
        TestServer.press(cards.first { strip.getChildAdapterPosition(it) == 4 })
        // The card at position 4 opens post 14.
        assertEquals("14", shadowOf(main).nextStartedActivity.getStringExtra(PostActivity.ARG_POST_ID))
    }

    @Test
    fun bannerIsShownOnlyWhileTodayIsWithinItsDates() {
        // the stand-in answers only with a current banner; the app checks the banner's dates itself as well
        val vm = NewsViewModel(ApplicationProvider.getApplicationContext())
        // checkDate is private, so it is looked up by its Banner parameter type and made
        // accessible.
        val check = NewsViewModel::class.java.getDeclaredMethod("checkDate", Banner::class.java).apply { isAccessible = true }
        // Dates are ISO strings relative to today, so the result does not depend on the day the
        // test runs.
        fun day(d: Long) = LocalDate.now().plusDays(d).toString()
        fun shown(start: String, end: String) = check(vm, Banner("b", start, null, end)) as Boolean
        assertEquals(listOf(true, false, false, false),
            listOf(shown(day(-1), day(1)), shown(day(1), day(3)), shown(day(-3), day(-1)), shown("скоро", day(3))))
    }
}
