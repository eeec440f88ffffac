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
    fun likeAndUnlikeTheOpenPost() {
        val (_, b) = open("1")
        b.likeButton.performClick()
        TestServer.idle { b.likesCount.text.toString() == "4" }
        assertEquals("4", b.likesCount.text.toString())
        b.likeButton.performClick()
        TestServer.idle { b.likesCount.text.toString() == "3" }
        assertEquals("3", b.likesCount.text.toString())
    }

}
