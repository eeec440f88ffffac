/*
 * Checks the address book screen against the TestServer fixture. It first lists seven accounts,
 * then narrows to a single row after a surname is typed into the search field. A tap on that row
 * starts ProfileActivity with the account's id as the accountId extra.
 */
package ru.selvetra.corpjournal.ui.publishers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.testing.TestServer.texts
import ru.selvetra.corpjournal.ui.profile.ProfileActivity

@RunWith(RobolectricTestRunner::class)
class PublishersActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    @Test
    fun addressBookListsAccountsSearchesAndOpensAProfile() {
        val activity = Robolectric.buildActivity(PublishersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits for seven laid-out children, then checks that the adapter also holds exactly
        // seven.
        TestServer.idle { list.childCount >= 7 }
        assertEquals(7, list.adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.searchView).text = "Петрова"
        // the search waits for typing to pause for a second
        Thread.sleep(1200)
        // Both the adapter count and the child count must be 1, so the shown rows match the
        // filtered data and not only the adapter.
        TestServer.idle { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).toString(), texts(list).any { it.contains("Петрова") })

        list.getChildAt(0).performClick()
        TestServer.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component!!.className)
        // The found account's id is "3", the same id ProfileFragmentTest opens directly.
        assertEquals("3", started.getStringExtra("accountId"))
    }
}
