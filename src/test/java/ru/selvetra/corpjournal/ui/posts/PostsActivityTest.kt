/*
 * Drives the news feed in MainActivity against the TestServer fixture and follows a tag link into
 * PostsActivity. The test reads the first feed row's tag line through its data binding and clicks
 * the second clickable span. It checks that the started intent targets PostsActivity. It then
 * builds PostsActivity from that same intent. There the title must be the bare tag without its
 * hash, and the list inside the view pager must hold exactly three posts, one of them containing
 * "Итоги года".
 */
package ru.selvetra.corpjournal.ui.posts

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import ru.selvetra.corpjournal.databinding.ItemFeedBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.testing.TestServer.texts
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.news.NewsFragment

@RunWith(RobolectricTestRunner::class)
class PostsActivityTest {
    @Before
    fun setUp() {
        // Every test in the class runs after reset() and then signIn(), so MainActivity is built
        // with a signed-in account.
        TestServer.reset()
        TestServer.signIn()
    }

    @Test
    fun tagOfAFeedRowListsThatTagsPosts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A local function rather than a value because the NewsFragment or its view may not exist
        // yet. It returns null until then, and the wait below counts null as zero children.
        fun list() = main.supportFragmentManager.fragments.firstOrNull { it is NewsFragment }?.view?.findViewById<RecyclerView>(R.id.list)
        // Elvis binds tighter than the comparison, so this reads (childCount ?: 0) > 0: a missing
        // list counts as empty.
        TestServer.idle { list()?.childCount ?: 0 > 0 }
        // The binding is looked up from the first laid-out row so the tag TextView can be reached
        // by its binding field.
        val tags = DataBindingUtil.getBinding<ItemFeedBinding>(list()!!.getChildAt(0))!!.txtTags
        assertEquals("#официально #итоги", tags.text.toString())
        (tags.text as Spanned).getSpans(0, tags.text.length, ClickableSpan::class.java)[1].onClick(tags)
        // The span's click is judged only by what it starts. The next activity recorded for
        // MainActivity must be PostsActivity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PostsActivity::class.java.name, intent.component!!.className)

        // PostsActivity is built from the exact intent the span started, so whatever extras the
        // click put there reach it.
        val posts = Robolectric.buildActivity(PostsActivity::class.java, intent).setup().get()
        assertEquals("итоги", posts.findViewById<TextView>(R.id.title).text.toString())
        fun rows() = posts.findViewById<ViewGroup>(R.id.viewPager).findViewById<RecyclerView>(R.id.list)
        // The wait accepts three or more posts, and the check below then demands exactly three.
        TestServer.idle { rows()?.adapter?.itemCount ?: 0 >= 3 }
        val all = texts(rows())
        assertEquals(3, rows().adapter!!.itemCount)
        assertTrue(all.toString(), all.any { it.contains("Итоги года") })
    }
}
