/*
 * Opens NotificationsActivity against TestServer and checks its list: five items, and a newest row
 * whose title is styled text with two clickable spans. The spans are sorted by where they start in
 * the text, so the first opens the author's profile and the second the post. Each target is read
 * back from Robolectric's record of started activities.
 */
package ru.selvetra.corpjournal.ui.notifications

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.ItemNotificationBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.ui.profile.ProfileActivity

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    @Test
    fun notificationsListOpensAuthorAndPost() {
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits for five laid-out rows, then checks that the adapter holds exactly five.
        TestServer.idle { list.childCount >= 5 }
        assertEquals(5, list.adapter!!.itemCount)
        // newest first: Aleksei liked a comment on post 1
        val title = DataBindingUtil.getBinding<ItemNotificationBinding>(list.getChildAt(0))!!.txtTitle
        val text = title.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, spans.size)
        // The span is clicked directly with the title as its view, as a tap on that part of the
        // text would do.
        spans[0].onClick(title)
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component!!.className)
        assertEquals("6", started.getStringExtra("accountId"))
        spans[1].onClick(title)
        started = shadowOf(activity).nextStartedActivity
        assertEquals(PostActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra(PostActivity.ARG_POST_ID))
    }
}
