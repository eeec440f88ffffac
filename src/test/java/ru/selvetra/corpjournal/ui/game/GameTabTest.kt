/*
 * Drives MainActivity's game tab under Robolectric against the in-process TestServer: each test
 * signs in, builds the activity, switches the bottom navigation to index 1 and inspects the
 * GameActivity fragment shown there. WebView events are fired by calling the shadow's registered
 * WebViewClient and WebChromeClient directly, and started activities are read from the shadow's
 * queue. Tests that inspect the page set the PrefsUtil game flag first, and the onboarding test
 * leaves it unset.
 */
package ru.selvetra.corpjournal.ui.game

import android.app.Application
import android.content.Intent
import android.os.Message
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.main.MainActivityTest
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class GameTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Server state and the shared DeepLinkManager are cleared before signing in, so each test
        // starts from the same signed-in state.
        TestServer.reset()
        DeepLinkManager.shared.reset()
        TestServer.signIn()
    }

    @Test
    fun gameTabLoadsTheGamePageWithTheUsersToken() {
        PrefsUtil.setGameFlag(app, true)
        val main = main()
        select(main, 1)
        // GameActivity is a fragment of the main activity, and single() fails if the tab attached
        // none or several.
        val web = main.supportFragmentManager.fragments.filterIsInstance<GameActivity>().single()
            .requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("${TestServer.URL}/game/default.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Bearer ${TestServer.authService.accessToken}", shadowOf(web).lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun aFailedLoadShowsTheErrorAndPullToRefreshLoadsThePageAgain() {
        val game = gameTab()
        val web = game.binding.webView
        val client = shadowOf(web).webViewClient
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, reported before onPageFinished as a WebView
        // would, so the finish follows a failed load.
        client.onReceivedError(web, -2, "host lookup", "${TestServer.URL}/game/default.html")
        client.onPageFinished(web, "${TestServer.URL}/game/default.html")
        assertEquals(View.VISIBLE, game.binding.error.visibility)
        assertTrue(game.binding.refreshLayout.isEnabled)
        // Loading a blank page resets lastLoadedUrl, so the next check proves the refresh itself
        // reloaded the game URL.
        web.loadUrl("about:blank")
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener is
        // read by reflection and invoked.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(game.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals("${TestServer.URL}/game/default.html", shadowOf(web).lastLoadedUrl)
        client.onPageFinished(web, "${TestServer.URL}/game/default.html")
        assertEquals(View.VISIBLE, web.visibility)
        assertFalse(game.binding.refreshLayout.isEnabled)
    }

    @Test
    fun aMailtoLinkOpensAnEmailAppAndAPopupCoversThePageUntilItCloses() {
        val game = gameTab()
        val web = game.binding.webView
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:game@localhost?subject=Hi&cc=boss@localhost")
        val mail = shadowOf(game.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("game@localhost"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf("boss@localhost"), mail.getStringArrayExtra(Intent.EXTRA_CC))

        // A WebView passes onCreateWindow a Message like this one, with a WebViewTransport in obj,
        // when a page opens a new window.
        val message = Message.obtain(android.os.Handler(android.os.Looper.getMainLooper())).apply { obj = web.WebViewTransport() }
        shadowOf(web).webChromeClient!!.onCreateWindow(web, false, true, message)
        val popup = game.newView!!
        assertEquals(game.binding.layout, popup.parent)
        // Loading in the popup hides the main WebView, and onCloseWindow must detach the popup and
        // show the main one again.
        shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, "${TestServer.URL}/game/rules.html")
        assertEquals(View.GONE, web.visibility)
        assertEquals("${TestServer.URL}/game/rules.html", shadowOf(popup).lastLoadedUrl)
        shadowOf(popup).webChromeClient!!.onCloseWindow(popup)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(null, popup.parent)
    }

    private fun gameTab(): GameActivity {
        PrefsUtil.setGameFlag(app, true)
        val main = main()
        select(main, 1)
        return main.supportFragmentManager.fragments.filterIsInstance<GameActivity>().single()
    }

    @Test
    fun onboardingIsShownOnlyTheFirstTimeTheGameTabOpens() {
        val main = main()
        select(main, 1)
        val onboarding = shadowOf(main).nextStartedActivity
        assertEquals(GameOnboadingActivity::class.java.name, onboarding.component!!.className)
        // After the onboarding screen runs from its own intent, switching away and back must queue
        // nothing, and nextStartedActivity returns null on an empty queue.
        Robolectric.buildActivity(GameOnboadingActivity::class.java, onboarding).setup()
        select(main, 0)
        select(main, 1)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun gameBadgeShowsTheGameServersCount() {
        val main = main()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The count arrives asynchronously, so idling lasts until the item at index 1 shows a
        // badge.
        TestServer.idle { MainActivityTest.badge(nav, 1) != null }
        assertEquals("3", MainActivityTest.badge(nav, 1))
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestServer.idle() }

    private fun select(main: MainActivity, tab: Int) {
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Tabs are chosen by menu position, and setting selectedItemId notifies the selection
        // listener as a tap would.
        nav.selectedItemId = nav.menu.getItem(tab).itemId
        TestServer.idleFor(100)
        TestServer.idle()
    }
}
