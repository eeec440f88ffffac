/*
 * Feeds PushService messages shaped like FCM notification pushes and follows each shown
 * notification's content intent. `push` starts the service, delivers the message and returns the
 * single notification posted. `tap` launches MainActivity with that notification's intent and runs
 * the looper until the screen settles. Each case checks where the tap lands: a pager page with a
 * web page loaded using the user's token, an HR screen with a url extra, or a started post screen.
 * `setUp` must sign in and set the game flag before any push, because the checks read the access
 * token and the game page.
 */
package ru.selvetra.corpjournal.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    /**
     * A getter, so each test reads its own Application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestServer.reset()
        // The shared deep-link manager lives across tests in the same process, so it is cleared to
        // stop a link from a previous test being opened here.
        DeepLinkManager.shared.reset()
        TestServer.signIn()
        // Stored in preferences before any activity reads it.
        PrefsUtil.setGameFlag(app, true)
    }

    @Test
    fun pushIsShownAndItsTapOpensThePageItNames() {
        val game = push("system" to "game_of_homes")
        assertEquals("Новое в ленте", shadowOf(game).contentTitle)
        assertEquals("Текст уведомления", shadowOf(game).contentText)
        val controller = tap(game)
        val main = controller.get()
        // The game push must land on the pager's second page.
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // `single()` fails unless exactly one fragment of that class is attached.
        val web = main.supportFragmentManager.fragments.filterIsInstance<GameActivity>().single()
            .requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("${TestServer.URL}/game/default.html", shadowOf(web).lastLoadedUrl)
        // The web view's request must carry the signed-in user's current access token as a Bearer
        // header.
        assertEquals("Bearer ${TestServer.authService.accessToken}", shadowOf(web).lastAdditionalHttpHeaders["Authorization"])
        // The user goes to the news tab, leaves the app and comes back: it stays on news.
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // `press` asserts that the first menu item is shown and enabled before clicking it.
        TestServer.press(nav.findViewById(nav.menu.getItem(0).itemId))
        // Sends the activity through pause, stop, restart, start and resume, like leaving the app
        // and coming back. The page must stay at 0, so the push's target is not applied again on
        // resume.
        controller.pause().stop().restart().start().resume()
        TestServer.idle()
        assertEquals(0, main.findViewById<ViewPager>(R.id.viewPager).currentItem)

        // The HR notification is only inspected, not tapped: its saved intent is read straight
        // from the PendingIntent.
        val hr = shadowOf(push("system" to "hr-portal").contentIntent).savedIntent
        assertEquals(HRServicesActivity::class.java.name, hr.component!!.className)
        // The url extra must equal the `sap_info` string resource.
        assertEquals(app.getString(R.string.sap_info), hr.getStringExtra("url"))

        tap(push("post" to "news/42"))
        // Drains every activity started so far until none is left. On failure, the assertion
        // message lists them all.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.component!!.className == PostActivity::class.java.name })
    }

    /** Hands PushService a message built as FCM builds it from a notification push, and returns what it showed. */
    private fun push(vararg data: Pair<String, String>): Notification {
        val bundle = Bundle().apply {
            // The `gcm.n.*` keys are where a RemoteMessage keeps a notification push's title and
            // body. The pairs added after them form the message's data.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Новое в ленте")
            putString("gcm.n.body", "Текст уведомления")
            data.forEach { (k, v) -> putString(k, v) }
        }
        // `setupService` creates the service and runs its `onCreate` before the message is
        // delivered.
        Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage(bundle))
        // `single()` requires the notification manager to hold exactly one notification after each
        // push.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun tap(notification: Notification): ActivityController<MainActivity> {
        // This is the intent the PendingIntent wraps, the same one the system would start on a
        // tap.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // `setup` runs create, start and resume. The 100 ms advance runs delayed main-looper
        // posts, and `idle` then lets Rx work finish.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also {
            TestServer.idleFor(100)
            TestServer.idle()
        }
    }
}
