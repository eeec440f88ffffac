/*
 * Opens MainActivity under Robolectric and checks its bottom-navigation shell: three menu items,
 * the News, Game and Profile pages among the fragment manager's fragments, and the badge on tab 2.
 * The badge check asks TestServer for the unread count directly over HTTP, waits until the badge
 * shows, and compares the two.
 */
package ru.selvetra.corpjournal.ui.main

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.news.NewsFragment
import ru.selvetra.corpjournal.ui.profile.ProfileFragment
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        // The deep-link manager's shared instance is reset along with the server.
        DeepLinkManager.shared.reset()
        TestServer.signIn()
    }

    @Test
    fun shellHasNewsGameAndMoreTabsAndTheServerCountedNotificationBadge() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(3, nav.menu.size())
        val pages = main.supportFragmentManager.fragments
        listOf(NewsFragment::class.java, GameActivity::class.java, ProfileFragment::class.java)
            .forEach { page -> assertTrue(page.simpleName, pages.any(page::isInstance)) }
        val count = unreadNotifications()
        // The badge only appears after the app's own count request returns, so the test waits for
        // it to be shown.
        TestServer.idle { badge(nav, 2) != null }
        assertEquals(count.toString(), badge(nav, 2))
    }

    /**
     * Calls the notification count endpoint with the signed-in access token. use closes the
     * response, and the body is trimmed before it is parsed as an Int.
     */
    private fun unreadNotifications(): Int = OkHttpClient().newCall(Request.Builder()
        .url("${TestServer.URL}/homnet/api/ourhome/Notifications/count")
        .header("Authorization", "Bearer ${TestServer.authService.accessToken}").build())
        .execute().use { it.body()!!.string().trim().toInt() }

    /**
     * Child 0 of the navigation view holds one view per tab. A missing badge view and a hidden one
     * both give null, which the test's idle loop waits through.
     */
    companion object {
        /** The badge text on a bottom tab, or null while it is hidden. */
        fun badge(nav: BottomNavigationView, tab: Int): String? =
            ((nav.getChildAt(0) as ViewGroup).getChildAt(tab) as ViewGroup)
                .findViewById<TextView>(R.id.notificationsBadgeTextView)
                ?.takeIf { it.isShown }?.text?.toString()
    }
}
