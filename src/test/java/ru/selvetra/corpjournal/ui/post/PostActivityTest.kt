package ru.selvetra.corpjournal.ui.post

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import ru.selvetra.corpjournal.databinding.ActivityPostBinding
import ru.selvetra.corpjournal.databinding.CommentItemBinding
import ru.selvetra.corpjournal.testing.TestServer

@RunWith(RobolectricTestRunner::class)
class PostActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(id: String): Pair<PostActivity, ActivityPostBinding> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostActivity::class.java)
            .putExtra(PostActivity.ARG_POST_ID, id).putExtra(PostActivity.ARG_ALLOW_PUBLISHER_DETAILS, true)
        val activity = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityPostBinding>(
            (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        TestServer.idle { TestServer.idleFor(20); binding.txtTags.text.isNotEmpty() && binding.comments.childCount > 0 }
        return activity to binding
    }

    private fun comment(b: ActivityPostBinding, i: Int) = DataBindingUtil.getBinding<CommentItemBinding>(b.comments.getChildAt(i))!!

    @Test
    fun openPostShowsBodyTagsCountsAndComments() {
        val (activity, b) = open("1")
        assertTrue(shadowOf(b.htmlContainer).lastLoadDataWithBaseURL.data.contains("Банк вошёл в десятку"))
        assertEquals("#официально #итоги", b.txtTags.text.toString())
        assertEquals("3", b.likesCount.text.toString())
        assertEquals("4", b.commentsCount.text.toString())
        assertEquals(4, b.comments.adapter!!.itemCount)
        assertTrue(texts(activity.window.decorView).any { it.contains("Итоги года") })
        assertTrue(texts(b.comments).any { it.contains("Гордимся!") })
    }

    @Test
    fun likeAndUnlikeTheOpenPost() {
        val (_, b) = open("1")
        b.likeButton.performClick()
        TestServer.idle { b.likesCount.text.toString() == "4" }
        assertEquals("4", b.likesCount.text.toString())
        b.likeButton.performClick()
        TestServer.idle { b.likesCount.text.toString() == "3" }
        assertEquals("3", b.likesCount.text.toString())
    }

    @Test
    fun commentThenReplyThenDeleteOwnComment() {
        val (_, b) = open("1")
        b.commentInput.setText("Поздравляю!")
        b.sendButton.performClick()
        TestServer.idle { b.comments.adapter!!.itemCount == 5 }
        assertEquals("5", b.commentsCount.text.toString())
        TestServer.idle { TestServer.idleFor(20); b.comments.childCount == 5 }
        assertTrue(texts(b.comments).any { it.contains("Поздравляю!") })

        // reply to Anna's comment: the box is prefilled with her name
        comment(b, 0).replyBtn.performClick()
        TestServer.idle()
        assertTrue(b.commentInput.text.toString(), b.commentInput.text.toString().startsWith("Анна Петрова, "))
        b.commentInput.append("спасибо")
        b.sendButton.performClick()
        TestServer.idle { b.comments.adapter!!.itemCount == 6 }
        assertEquals("6", b.commentsCount.text.toString())

        // only own comments have the menu; deleting one reloads the list
        assertFalse(comment(b, 0).moreBtn.visibility == View.VISIBLE)
        val own = (0 until b.comments.childCount).map { comment(b, it) }.first { it.moreBtn.visibility == View.VISIBLE }
        own.moreBtn.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        TestServer.idle { b.comments.adapter!!.itemCount == 5 }
        assertEquals(5, b.comments.adapter!!.itemCount)
    }

    @Test
    fun likeAndUnlikeAComment() {
        val (_, b) = open("1")
        val c = comment(b, 2) // "Гордимся!", no likes
        assertEquals("0", c.likesCount.text.toString())
        c.likeButton.performClick()
        TestServer.idle { c.likesCount.text.toString() == "1" }
        assertEquals("1", c.likesCount.text.toString())
        c.likeButton.performClick()
        TestServer.idle { c.likesCount.text.toString() == "0" }
        assertEquals("0", c.likesCount.text.toString())
    }
}
