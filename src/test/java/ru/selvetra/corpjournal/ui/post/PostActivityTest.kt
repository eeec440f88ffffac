/*
 * Tests PostActivity against TestServer: the post body, tags and counts; likes on the post and on
 * a comment; writing and replying to comments; deleting one's own comment; a failed load across a
 * recreate; image width fitting in the body HTML; and how the initials avatar draws. open() starts
 * the activity with a post id, waits for the tags, ends the WebView's busy state by hand, then
 * waits in 20 ms steps until comments are bound. comment() reads a comment row's data binding by
 * index, and the private correctBody is reached through reflection.
 */
package ru.selvetra.corpjournal.ui.post

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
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
import org.robolectric.annotation.GraphicsMode
import ru.selvetra.corpjournal.ui.custom.ui.AvatarView
import org.jsoup.Jsoup
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.ActivityPostBinding
import ru.selvetra.corpjournal.databinding.CommentItemBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.testing.TestServer.texts

@RunWith(RobolectricTestRunner::class)
class PostActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    private fun open(id: String): Pair<PostActivity, ActivityPostBinding> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostActivity::class.java)
            .putExtra(PostActivity.ARG_POST_ID, id).putExtra(PostActivity.ARG_ALLOW_PUBLISHER_DETAILS, true)
        val activity = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        // The layout root is the first child of the content view, and its data binding gives typed
        // access to the post's views.
        val binding = DataBindingUtil.getBinding<ActivityPostBinding>(
            (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        TestServer.idle { binding.txtTags.text.isNotEmpty() }
        // Robolectric's WebView never finishes a page; a real one calls onPageFinished, which ends the busy state
        // (the comments stay GONE while busy).
        shadowOf(binding.htmlContainer).webViewClient.onPageFinished(binding.htmlContainer, null)
        // idleFor(20) inside the condition moves time forward on every check, until the comment
        // rows exist.
        TestServer.idle { TestServer.idleFor(20); binding.comments.childCount > 0 }
        return activity to binding
    }

    private fun comment(b: ActivityPostBinding, i: Int) = DataBindingUtil.getBinding<CommentItemBinding>(b.comments.getChildAt(i))!!

    @Test
    fun openPostShowsBodyTagsCountsAndComments() {
        val (activity, b) = open("1")
        // The WebView's last loaded HTML holds the body text.
        assertTrue(shadowOf(b.htmlContainer).lastLoadDataWithBaseURL.data.contains("Банк вошёл в десятку"))
        assertEquals("#официально #итоги", b.txtTags.text.toString())
        assertEquals("3", b.likesCount.text.toString())
        assertEquals("4", b.commentsCount.text.toString())
        // Four comment rows are bound, matching the count of 4.
        assertEquals(4, b.comments.childCount)
        assertTrue(texts(activity.window.decorView).any { it.contains("Итоги года") })
        assertTrue(texts(b.comments).any { it.contains("Гордимся!") })
        // only the signed-in user's own comment (the second, Ivan's) has the menu
        assertEquals(listOf(false, true, false, false), (0 until 4).map { comment(b, it).moreBtn.visibility == View.VISIBLE })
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
    fun commentThenReplyToAComment() {
        val (_, b) = open("1")
        b.commentInput.setText("Поздравляю!")
        b.sendButton.performClick()
        // The new comment is added as the fifth row, and the count follows.
        TestServer.idle { TestServer.idleFor(20); b.comments.childCount == 5 }
        assertEquals("5", b.commentsCount.text.toString())
        assertTrue(texts(comment(b, 4).root).any { it.contains("Поздравляю!") })

        // reply to Anna's comment: the box is prefilled with her name
        comment(b, 0).replyBtn.performClick()
        // The reply button prefills the box with the author's name and a comma; text appended
        // after it is sent as one comment.
        TestServer.idle()
        assertEquals("Анна Петрова, ", b.commentInput.text.toString())
        b.commentInput.append("спасибо")
        b.sendButton.performClick()
        TestServer.idle { TestServer.idleFor(20); b.comments.childCount == 6 }
        assertEquals("6", b.commentsCount.text.toString())
        assertTrue(texts(comment(b, 5).root).any { it.contains("Анна Петрова, спасибо") })
        assertEquals("1", b.viewModel!!.comments.last().parentCommentId) // the server filed it under Anna's comment
    }

    @Test
    fun deleteOwnComment() {
        val (_, b) = open("1")
        // Row 1 is the signed-in user's comment, the only one whose menu button is visible.
        comment(b, 1).moreBtn.performClick()
        // the app's menu is appcompat's PopupMenu (not seen by ShadowPopupMenu): tap its only item in the shown popup
        val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        val list = popup.contentView as ListView
        // Clicks position 0 of the popup's list, its only item; a null view is enough for the
        // click.
        list.performItemClick(null, 0, 0)
        // Deletion removes the row, so four rows become three.
        TestServer.idle { TestServer.idleFor(20); b.comments.childCount == 3 }
        assertEquals(3, b.comments.childCount)
        assertFalse(texts(b.comments).any { it.contains("Присоединяюсь") })
    }

    @Test
    fun likeAndUnlikeAComment() {
        val (_, b) = open("1")
        val c = comment(b, 2) // "Гордимся!", no likes
        assertEquals("0", c.likesCount.text.toString())
        c.likeButton.performClick()
        // Liking then unliking moves this comment's count from 0 to 1 and back.
        TestServer.idle { c.likesCount.text.toString() == "1" }
        assertEquals("1", c.likesCount.text.toString())
        c.likeButton.performClick()
        TestServer.idle { c.likesCount.text.toString() == "0" }
        assertEquals("0", c.likesCount.text.toString())
    }

    @Test
    fun aPostThatFailsToLoadEndsTheWaitAndSaysSoAlsoAfterARecreate() {
        // With post id 404 the load fails.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostActivity::class.java).putExtra(PostActivity.ARG_POST_ID, "404")
        val controller = Robolectric.buildActivity(PostActivity::class.java, intent).setup()
        // Texts of every top-message dialog, read from their views; a dialog whose view is not
        // created yet gives null.
        fun messages() = controller.get().supportFragmentManager.fragments.filterIsInstance<DialogTopMessage>()
            .map { it.view?.findViewById<TextView>(R.id.message)?.text?.toString() }
        TestServer.idle { messages().isNotEmpty() }
        assertEquals(listOf("Не удалось загрузить новость, попробуйте повторить позже"), messages())
        // The failure also ends the busy state.
        assertFalse(DataBindingUtil.getBinding<ActivityPostBinding>(
            controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewModel!!.isBusy)
        // the message shown keeps its text when the screen is made again (and the load fails again)
        controller.recreate()
        TestServer.idle { messages().size == 2 }
        assertEquals(List(2) { "Не удалось загрузить новость, попробуйте повторить позже" }, messages())
    }

    @Test
    fun anImageIsFittedByTheWidthInItsStyleAlone() {
        val (_, b) = open("1")
        // screen_width is set to 300 px, the width images are fitted to.
        val vm = b.viewModel!!.apply { screen_width = 300 }
        val correct = PostViewModel::class.java.getDeclaredMethod("correctBody", String::class.java).apply { isAccessible = true }
        // Runs a single img tag through correctBody and returns the style attribute of the result,
        // parsed with Jsoup.
        fun style(style: String) = Jsoup.parse(correct(vm, "<img style=\"$style\">") as String).selectFirst("img")!!.attr("style")
        // its height and margin are not read into the width: a narrow image keeps its style
        assertEquals("width:200px;height:150px;margin:10px;height:auto", style("width:200px;height:150px;margin:10px"))
        // 640 px is wider than 300, so the style becomes width:300px;height:auto and the 480 px
        // height is dropped. The 200 px image above only gains height:auto.
        assertEquals("width:300px;height:auto", style("width:640px;height:480px"))
    }

    /** The initials avatar of a commenter without a photo leaves the canvas as it found it, for what is drawn next. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun initialsAvatarLeavesTheCanvasUnmoved() {
        val (activity, _) = open("1")
        // Collects every AvatarView drawable from ImageViews in the view tree, depth first.
        fun avatars(v: View): List<AvatarView> = when (v) {
            is ImageView -> listOfNotNull(v.drawable as? AvatarView)
            is ViewGroup -> (0 until v.childCount).flatMap { avatars(v.getChildAt(it)) }
            else -> emptyList()
        }
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        avatars(activity.window.decorView).first().draw(canvas)
        // An identity matrix after draw shows that any translate or scale was undone.
        assertTrue(canvas.matrix.isIdentity)
    }
}

