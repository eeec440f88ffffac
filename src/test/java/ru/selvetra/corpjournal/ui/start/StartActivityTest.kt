/*
 * Tests the splash StartActivity: where it leads with and without a signed-in account, and how
 * links it is started with are routed into MainActivity and the screens that follow. start()
 * builds the splash, optionally with an ACTION_VIEW link, idles past its one-second wait and
 * returns the intent it started. openMain() checks that this intent targets MainActivity, builds
 * it and lets it settle. started() then drains every further recorded start.
 * DeepLinkManager.shared is reset in setUp so a route stored by one test is not seen by the next.
 */
package ru.selvetra.corpjournal.ui.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dranerex.auth.login.LoginActivity
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsActivity
import ru.selvetra.corpjournal.ui.game.GameActivity
import ru.selvetra.corpjournal.ui.hrdocuments.view.DocumentsActivity
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity
import ru.selvetra.corpjournal.ui.hrinformation.list.InformationListActivity
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.vacation.calendar.view.CalendarActivity
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    /**
     * A getter rather than a stored value, because each test gets a new Application, as the setUp
     * comment notes.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestServer.reset()
        DeepLinkManager.shared.reset()
        // Robolectric makes a new Application per test, but lifecycle keeps the AndroidViewModelFactory (and so the
        // Application) of the first test: view models would use a stale Application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun splashLeadsToLoginWhenNoOneIsSignedIn() {
        // Back on the splash leaves the app: nothing opens once its second is up.
        val left = Robolectric.buildActivity(StartActivity::class.java).setup()
        // The first splash is backed out of and destroyed before its second passes. Idling 1100 ms
        // beyond that must start nothing.
        left.get().onBackPressed()
        left.pause().stop().destroy()
        TestServer.idleFor(1100)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // setUp signs no one in, so a fresh splash must lead to LoginActivity.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestServer.idleFor(1100)
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashLeadsToMainWhenSignedIn() {
        TestServer.signIn()
        // The splash's own start comes first and any further starts are drained after it. The
        // result must be exactly MainActivity and nothing else.
        assertEquals(listOf(MainActivity::class.java.name), started(start(null)))
    }

    @Test
    fun hrLinksThroughStartOpenTheirScreens() {
        TestServer.signIn()
        // Each hr path is opened as a link through the splash into MainActivity. The screens then
        // started are compared sorted, so their order does not matter, and the path serves as the
        // assertion message. hr_sick expects two screens.
        mapOf(
            "hr_references" to listOf(DocumentsActivity::class.java),
            "hr_smi" to listOf(DmsActivity::class.java),
            "hr_vacation" to listOf(CalendarActivity::class.java),
            "hr_sick" to listOf(InformationListActivity::class.java, InfoDetailsActivity::class.java)
        ).forEach { (path, screens) ->
            openMain(start("https://corpjournal.example/$path"))
            assertEquals(path, screens.map { it.name }.sorted(), started().sorted())
        }
    }

    @Test
    fun gameLinkOpensTheGameTabWithItsQuery() {
        TestServer.signIn()
        PrefsUtil.setGameFlag(app, true)
        val main = openMain(start("https://gameofhomes.example/?task=5"))
        // The game screen is found by type among MainActivity's fragments; single() fails unless
        // exactly one is there.
        val web = main.supportFragmentManager.fragments.filterIsInstance<GameActivity>().single()
            .requireView().findViewById<WebView>(R.id.web_view)
        // The default page loads first. Only after onPageFinished for it does the link's query,
        // task=5, reach the game page URL.
        assertEquals("${TestServer.URL}/game/default.html", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals("${TestServer.URL}/game/game.html?task=5", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun linkWithAnotherSchemeIsIgnored() {
        TestServer.signIn()
        openMain(start("corpjournal://open/hr_smi"))
        // A link with another scheme stores no route and starts nothing, which the empty drained
        // list confirms.
        assertEquals(null, DeepLinkManager.shared.route)
        assertEquals(emptyList<String>(), started())
    }

    /** Starts the splash (with a link, if given) and returns what it opened once its second is up. */
    private fun start(link: String?): Intent {
        val intent = Intent(app, StartActivity::class.java)
        // The link is attached only when given, together with ACTION_VIEW.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        TestServer.idleFor(1100)
        // This returns null if the splash started nothing, and callers then fail on component!!.
        return shadowOf(app).nextStartedActivity
    }

    private fun openMain(intent: Intent): MainActivity {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            // First 100 ms of idle time and then a plain idle, so work posted with a short delay
            // runs before the checks.
            TestServer.idleFor(100)
            TestServer.idle()
        }
    }

    /**
     * generateSequence stops at the first null, so this drains every recorded start after the
     * given ones and leaves the record empty.
     */
    private fun started(vararg first: Intent): List<String> =
        (first.toList() + generateSequence { shadowOf(app).nextStartedActivity }).map { it.component!!.className }
}
