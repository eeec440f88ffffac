/*
 * Exercises the HR service tiles. signIn() loads the account and starts the services' status poll,
 * grid() opens MoreServicesActivity with a chosen list of HrServiceType tiles, and tap() touches a
 * tile by its title. Each test then checks what opened, using the shadow's started-activity queue,
 * a warning dialog or, for the portal, what the WebView loaded. The last test opens the
 * cash-credit screen directly.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.hrcalculator.view.CalcMainActivityView
import ru.selvetra.corpjournal.ui.profile.HrServiceType
import ru.selvetra.corpjournal.utils.DatabindingObservables
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class HrServicesTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() = TestServer.reset()

    private fun signIn(user: String = "ivanov") {
        TestServer.signIn(user)
        // as MainViewModel does once the user is in: the account (with its HR roles) and the services' status poll
        app.applicationComponent.getPublisherService().fetchMe().blockingGet()
        app.applicationComponent.getHrService().fetchAndRepeat(60, object : DatabindingObservables(app) {}, app)
        TestServer.idle()
    }

    private fun grid(vararg types: HrServiceType): MoreServicesActivity {
        val i = Intent(app, MoreServicesActivity::class.java).putExtra("title", "Ещё")
            .putParcelableArrayListExtra("services", arrayListOf(*types))
        val a = Robolectric.buildActivity(MoreServicesActivity::class.java, i).setup().get()
        // The predicate always returns false, so idling never ends early on a condition.
        TestServer.idle(3000) { false }
        return a
    }

    private fun tap(a: MoreServicesActivity, title: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.list)
        val v = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.hr_title).text == a.getString(title) }
        val x = v.left + v.width / 2f; val y = v.top + v.height / 2f; val t = SystemClock.uptimeMillis()
        // The tile gets a down event and an up event at its centre, dispatched through the
        // RecyclerView, so the tap goes through the list's own touch handling as a finger's would.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestServer.idle()
    }

    private fun titles(a: MoreServicesActivity) = a.findViewById<RecyclerView>(R.id.list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.hr_title).text.toString() }
    }

    @Test
    fun moreGridOpensCreditAndCalculatorOnceAndShowsTheUnavailableTilesWarning() {
        signIn()
        val a = grid(HrServiceType.usefulInfo, HrServiceType.cashCredit, HrServiceType.mortgage, HrServiceType.recruitment, HrServiceType.training_Space)
        assertEquals(5, titles(a).size)
        tap(a, R.string.hr_recruitment) // services/status: hr_recruitment unavailable
        assertTrue(a.supportFragmentManager.fragments.filterIsInstance<DialogTopMessage>().single()
            .message!!.contains("временно не доступен"))
        // An unavailable tile must open nothing, and nextStartedActivity returns null on an empty
        // queue.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        tap(a, R.string.hr_mortgage)
        assertEquals(CalcMainActivityView::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        tap(a, R.string.hr_cash_credit)
        assertEquals(ExpandActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The queue is empty after the two taps each consumed one start, so neither tile started a
        // second activity.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun documentsGridShowsOnlyTheRoleEntriesOfTheUserAndOpensThePortal() {
        signIn("android_test") // neither manager nor responsible for anyone
        val a = grid(HrServiceType.myRequests, HrServiceType.sendDoc, HrServiceType.sendDocAsManager, HrServiceType.sendDocAsResponsible, HrServiceType.getDoc)
        // Without manager or responsible roles, the two role-bound entries are dropped and the
        // other three keep their order.
        assertEquals(listOf(R.string.hr_my_requests, R.string.hr_send_doc, R.string.hr_get_doc).map { a.getString(it) }, titles(a))
        tap(a, R.string.hr_my_requests)
        val portal = shadowOf(a).nextStartedActivity
        assertEquals(HRServicesActivity::class.java.name, portal.component!!.className)
        val web = Robolectric.buildActivity(HRServicesActivity::class.java, portal).setup().get()
        val view = shadowOf(web.findViewById<WebView>(R.id.web_view))
        assertEquals(app.getString(R.string.sap_requests), view.lastLoadedUrl)
        assertEquals("Bearer ${TestServer.authService.accessToken}", view.lastAdditionalHttpHeaders["Authorization"])
        // a link inside the portal page stays on the screen
        val first = OkHttpClient().newCall(Request.Builder().url(view.lastLoadedUrl)
            .header("Authorization", "Bearer ${TestServer.authService.accessToken}").build()).execute()
        val page = first.use { it.body()!!.string() }
        // The first href on the page may be relative, so it is resolved against the page URL
        // before it goes to the WebView client.
        val link = URI(view.lastLoadedUrl).resolve(Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]).toString()
        view.webViewClient.shouldOverrideUrlLoading(web.findViewById<WebView>(R.id.web_view), link)
        assertEquals(link, view.lastLoadedUrl)
        // The link loads in the same WebView, and no external activity is started.
        assertEquals(null, shadowOf(web).nextStartedActivity)
        // the linked page, loaded as the WebView does (no header, the session cookie the first page set), is the user's
        fun get(url: String, cookie: String?) = OkHttpClient().newCall(Request.Builder().url(url)
            .apply { if (cookie != null) header("Cookie", cookie) }.build()).execute()
            .use { it.code() to it.body()!!.string() }
        // substringBefore drops the cookie's attributes, leaving only name=value for the Cookie
        // header. The same user must be shown, and without the cookie the page answers 401.
        val (code, linked) = get(link, first.header("Set-Cookie")!!.substringBefore(";"))
        assertEquals(200, code)
        fun user(html: String) = Regex("id=\"user\">([^<]+)<").find(html)?.groupValues?.get(1)
        assertEquals(user(page), user(linked))
        assertEquals(401, get(link, null).first)
    }

    @Test
    fun trainingTileStartsTheAppElseItsMarketPage() {
        signIn()
        val a = grid(HrServiceType.training_Space)
        tap(a, R.string.hr_training_space)
        // With no app installed for that package, the tile falls back to a market link.
        assertEquals("market://details?id=online.trainingspace", shadowOf(a).nextStartedActivity.dataString)
        // Registering a launcher activity in the shadow package manager makes the package look
        // installed, so the second tap starts it directly.
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("online.trainingspace", "online.trainingspace.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName("online.trainingspace", "online.trainingspace.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        tap(a, R.string.hr_training_space)
        assertEquals("online.trainingspace", shadowOf(a).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun cashCreditShowsTwoGroupsAndOpensTheBank() {
        // ExpandActivity is built with no intent extras, so its two groups and its bank button
        // come from the activity itself.
        val a = Robolectric.buildActivity(ExpandActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, rv.adapter!!.itemCount)
        val bank = a.findViewById<TextView>(R.id.toggle_button)
        assertEquals("Оформить кредит онлайн", bank.text.toString())
        bank.performClick()
        assertEquals("https://bank.example/online/credit?fid=0", shadowOf(a).nextStartedActivity.dataString)
    }
}
