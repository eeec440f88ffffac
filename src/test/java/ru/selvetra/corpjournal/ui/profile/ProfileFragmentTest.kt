/*
 * Exercises the profile screens against the TestServer fixture. It covers the signed-in user's
 * ProfileFragment inside MainActivity, another account's ProfileActivity, changing the own photo
 * through the gallery, and SettingsActivity. ownProfile waits until the fragment shows the
 * manager's name and a non-empty services list, so each test using it starts from a loaded
 * profile. Navigation is checked through Robolectric's record of started activities, and dialogs
 * through ShadowDialog's latest dialog. Each check therefore reads the newest entry after the
 * action that should create it.
 */
package ru.selvetra.corpjournal.ui.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentProfileBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.testing.TestServer.texts
import ru.selvetra.corpjournal.ui.hrservices.MoreServicesActivity
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.notifications.NotificationsActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    /**
     * Depth-first search. It returns v if p matches, otherwise the first match among the children
     * in index order. It returns null when nothing matches or v is not a ViewGroup, and the
     * sequence stops at the first hit.
     */
    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it), p) }.firstOrNull() }

    /**
     * Returns the activity together with the profile fragment's binding, which is looked up from
     * the fragment's view.
     */
    private fun ownProfile(): Pair<MainActivity, FragmentProfileBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for a ProfileFragment to be present first, since the first call below throws
        // NoSuchElementException when none is.
        TestServer.idle { main.supportFragmentManager.fragments.any { it is ProfileFragment } }
        val view = main.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
        val b = DataBindingUtil.getBinding<FragmentProfileBinding>(view)!!
        // The name alone could appear before the services list fills. Both conditions are needed
        // by the tests that read b.list.
        TestServer.idle { texts(b.root).any { it.contains("Петрова") } && b.list.adapter?.itemCount ?: 0 > 0 }
        return main to b
    }

    @Test
    fun ownProfileShowsCardManagerCuratorAndHrServicesThatOpenOnce() {
        val (main, b) = ownProfile()
        val all = texts(b.root)
        assertTrue(all.toString(), all.any { it.contains("Иванов") })
        assertTrue(all.any { it.contains("Ведущий разработчик") })
        assertTrue(all.any { it.contains("Петрова") })   // manager
        assertTrue(all.any { it.contains("Сидоров") })   // curator
        // A lower bound on the service tiles, not an exact count.
        assertTrue(b.list.adapter!!.itemCount >= 4)
        // nextStartedActivity removes the intent it returns, so later checks see only the starts
        // that follow this click.
        b.notificationBackground.performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // on the "Ещё" tab, after the services re-emit (each grid visit and the status poll do), one tap opens its screen once
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        (nav.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        val services = ApplicationProvider.getApplicationContext<App>().applicationComponent.getHrService().services
        // Assigning the same value back makes the services emit again. This happens three times,
        // each followed by an idle, so the tile below is tapped only after repeated emissions.
        repeat(3) { services.value = services.value; TestServer.idle() }
        // The tile is found by its title equalling R.string.hr_more. first throws if no laid-out
        // child carries that title.
        val tile = (0 until b.list.childCount).map { b.list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.hr_title).text == main.getString(R.string.hr_more) }
        assertTrue(tile.isShown)
        // Aims at the tile's centre in the list's own coordinates, because left and top are
        // relative to the parent. Real touch events then go through the list's touch handling
        // instead of performClick.
        val x = tile.left + tile.width / 2f; val y = tile.top + tile.height / 2f; val t = SystemClock.uptimeMillis()
        b.list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // UP comes 50 ms after DOWN at the same point, which reads as a tap rather than a drag.
        b.list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestServer.idle()
        assertEquals(MoreServicesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A second read must be null: one tap started exactly one activity despite the repeated
        // emissions.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun otherProfileAndItsFullSizePhoto() {
        // Another account opens through ProfileActivity with an accountId extra. Id "3" is the
        // account PublishersActivityTest also reaches by search.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra("accountId", "3")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        TestServer.idle { texts(activity.window.decorView).any { it.contains("Петрова") } }
        assertTrue(texts(activity.window.decorView).any { it.contains("Анна") })
        activity.findViewById<View>(R.id.avatar).performClick()
        // The avatar click on another profile must show a dialog. The wait keeps the check from
        // running before it is shown.
        TestServer.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun changeOwnPhotoUploadsThePickedFile() {
        val (main, b) = ownProfile()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Keeps the current picture uid so the upload can be detected by that uid changing.
        val before = (main.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment).publisherService.me!!.picture!!.uid
        assertEquals("Развернуть", b.nextBtn.text.toString())
        TestServer.press(b.nextBtn)
        TestServer.idle()
        // After the press the profile is expanded: the more-info layout shows and the button label
        // has switched.
        assertTrue(b.layoutMoreInfo.isShown && b.nextBtn.text.toString() == "Скрыть")
        b.avatar.performClick()
        TestServer.idle()
        // the source sheet: choose the gallery
        val sheet = ShadowDialog.getLatestDialog()
        // The gallery option is found by its text in the sheet's view tree. The !! fails the test
        // if no such text exists.
        find(sheet.window!!.decorView) { it is TextView && it.text.toString() == "Галерея" }!!.performClick()
        // peek leaves the request queued; the next line takes it together with its request code.
        TestServer.idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A real 40x40 PNG is written to the cache directory so the returned Uri points at a
        // decodable image.
        val file = File(app.cacheDir, "me.png")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers RESULT_OK with the file Uri as the answer to the pick request, which is how the
        // fragment receives the chosen file.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val fragment = main.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        // A 20000 timeout, longer than the other waits, covers the upload and the reload of the
        // profile.
        TestServer.idle(20000) { fragment.publisherService.me?.picture?.uid != before }
        assertNotEquals(before, fragment.publisherService.me!!.picture!!.uid)
        // the reloaded profile starts collapsed again, and its button says so
        TestServer.idle { !b.layoutMoreInfo.isShown }
        assertTrue(!b.layoutMoreInfo.isShown)
        assertEquals("Развернуть", b.nextBtn.text.toString())
    }

    @Test
    fun settingsShowVersionAndMailSupport() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // contains on the list of texts needs one view whose whole text equals the version string,
        // not a substring match.
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.version_string)))
        val bug = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let {
            DataBindingUtil.getBinding<ru.selvetra.corpjournal.databinding.ActivitySettingsBinding>(it)!!.layoutBug }
        TestServer.idle()
        bug.performClick()
        // The bug row starts a chooser, read here from the application's shadow. The mail intent
        // itself is carried in the chooser's EXTRA_INTENT.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the first EXTRA_EMAIL recipient is checked.
        assertEquals("support@helpdesk.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
