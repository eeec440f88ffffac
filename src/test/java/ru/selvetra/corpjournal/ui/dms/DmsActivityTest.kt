/*
 * Drives the DMS screens of DmsActivity against the stub server. Each test signs in, which also
 * fetches the DMS account, and may seed a request through the proxied DMS API or `createRequest`
 * (which writes the same request to preferences). The test then starts a fresh activity, waits
 * with `TestServer.idle` until an expected view is shown, and acts on it. Results are checked both
 * on screen and on the server, through `status` or by downloading the stored scan. `start` is
 * called again whenever server state changed, because a running screen does not reread it.
 */
package ru.selvetra.corpjournal.ui.dms

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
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
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsActivity
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel
import ru.selvetra.corpjournal.ui.dms.view.dmsProfile.DmsProfileModule
import ru.selvetra.corpjournal.utils.PrefsUtil
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DmsActivityTest {
    /**
     * A getter, so each test uses its own Application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** Signs in and fetches the DMS account, as MainActivity does (fetchMeDms) before the DMS tile can be used. */
    private fun signIn(user: String) {
        TestServer.signIn(user)
        // The view model is built and injected here only to reach `publisherService`;
        // `blockingGet` waits until the account is fetched, before any screen starts.
        val vm = DmsMainViewModel(app)
        (app as App).getMainComponent().plus(DmsProfileModule()).inject(vm)
        vm.publisherService.fetchMeDms().blockingGet()
    }

    /** A call to the DMS API behind the proxy, as the signed-in user. */
    private fun api(method: String, rest: String, json: String? = null): String {
        // Sends a JSON body when one is given, none for GET, and an empty body otherwise, because
        // OkHttp rejects POST and PUT without a body.
        val body = json?.let { RequestBody.create(MediaType.parse("application/json"), it) }
            ?: if (method == "GET") null else RequestBody.create(null, ByteArray(0))
        // The DMS path travels inside the outer query value, so `&` becomes `%26` to keep it
        // there. For example, "a?x=1&y=2" is sent as "a?x=1%26y=2".
        val request = Request.Builder().url("${TestServer.URL}/sapdms?query=proxy/dms?query=" + rest.replace("&", "%26"))
            .header("Authorization", "Bearer ${TestServer.authService.accessToken}").method(method, body).build()
        return OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
    }

    /**
     * Returns the request status's name, or null when the server reports a JSON null status, as
     * after a cancel.
     */
    private fun status(userId: String) = JsonParser.parseString(api("GET", "api/requests?userId=$userId")).asJsonObject["status"]
        .let { if (it.isJsonNull) null else it.asJsonObject["name"].asString }

    /**
     * Posts a full request for user 101, reads back the id the server assigned, and stores both
     * the id and the same JSON with that id in preferences. Screens started afterwards then see an
     * existing request.
     */
    private fun createRequest(): String {
        val id = JsonParser.parseString(api("POST", "api/requests",
            """{"id":0,"userId":101,"phoneNumber":"+7(999)123-45-67","phone":"9991234567","email":"rel@example.com",
               "firstName":"Пётр","lastName":"Иванов","cityName":"Москва","planName":"Бизнес","cityId":1,"planId":12,"costPolicy":36000.0}"""))
            .asJsonObject["id"].asString
        PrefsUtil.setDmsRequestId(app, id)
        PrefsUtil.setDms(app, """{"id":$id,"userId":101,"phoneNumber":"+7(999)123-45-67","phone":"9991234567","email":"rel@example.com",
               "firstName":"Пётр","lastName":"Иванов","cityName":"Москва","planName":"Бизнес","cityId":1,"planId":12,"costPolicy":36000.0}""")
        return id
    }

    /**
     * `setup` runs the activity through resume, and each call builds a new activity that loads the
     * current server state.
     */
    private fun start(): AppCompatActivity = Robolectric.buildActivity(DmsActivity::class.java).setup().get()

    private fun nav(a: AppCompatActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * A missing view counts as not visible. `isShown` also requires every ancestor to be visible.
     */
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id)?.isShown == true

    /**
     * Depth-first, in child order, it returns the first TextView whose whole text matches exactly.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Gives an empty string when there is no dialog or message view, so `idle` predicates using it
     * just return false.
     */
    private fun latestMessage(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /**
     * Takes (and so consumes) the next started activity, asserts that it is a chooser, and returns
     * the intent the chooser wraps.
     */
    private fun chooserTarget(a: Activity): Intent {
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * `single()` requires exactly one clickable span in the view's text.
     */
    private fun clickSpan(v: TextView) {
        (v.text as Spanned).getSpans(0, v.text.length, ClickableSpan::class.java).single().onClick(v)
    }

    // job 1 and 2: the policy, and the insurer's e-mail, phone and web spans
    @Test
    fun policyShowsAndItsContactsOpenMailDialAndWeb() {
        signIn("petrova")
        val a = start()
        // Waits until the loaded policy's layout is shown.
        TestServer.idle { visible(a, R.id.dmsReadyLayout) }
        assertEquals("ДМС-2026-000103", a.view<TextView>(R.id.number).text.toString())
        assertEquals("01.01.2026 - 31.12.2026", a.view<TextView>(R.id.period).text.toString())
        assertTrue(!visible(a, R.id.cancelsBtn))

        clickSpan(a.view(R.id.email_text))
        val mail = chooserTarget(a)
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("text/plain", mail.type) // matched case-sensitively against the mail apps' filters
        assertEquals(listOf("dms@insurer.example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        clickSpan(a.view(R.id.phone_text))
        // Each click starts one activity, read in turn, so the order of clicks and reads must
        // match.
        assertEquals("tel:+74951234567", shadowOf(a).nextStartedActivity.data.toString())
        clickSpan(a.view(R.id.web_text))
        assertEquals("https://insurer.example.com/cabinet", shadowOf(a).nextStartedActivity.data.toString())
    }

    // job 1 (request states) and 3: a registered request shows its state and can be cancelled
    @Test
    fun requestStatesAndCancel() {
        signIn("ivanov")
        var a = start()
        TestServer.idle { visible(a, R.id.createBtn) }
        // With no request yet, the title and create button are shown and cancel is hidden.
        assertTrue(visible(a, R.id.title) && !visible(a, R.id.cancelsBtn))

        val id = createRequest()
        a = start()
        // A request in the New state still shows the create button.
        TestServer.idle { visible(a, R.id.createBtn) }      // "New": the request may still be completed
        // Registers the request directly through the API, skipping the form screens.
        api("PUT", "api/requests/register?requestId=$id")
        a = start()
        TestServer.idle { visible(a, R.id.cancelsBtn) }
        assertTrue(visible(a, R.id.text2) && !visible(a, R.id.createBtn))

        TestServer.press(a.view(R.id.cancelsBtn))
        TestServer.idle { !visible(a, R.id.cancelsBtn) }
        assertTrue(!visible(a, R.id.text2) && visible(a, R.id.title) && visible(a, R.id.createBtn))
        // After the cancel, the server reports no status for the user.
        assertEquals(null, status("101"))
    }

    // job 4: city -> plan -> extra cost -> form checks -> POST requests
    @Test
    fun createsRequest() {
        signIn("ivanov")
        val a = start()
        TestServer.idle { visible(a, R.id.createBtn) }
        a.view<View>(R.id.createBtn).performClick()
        // Waits for the seeded cities (three of them) to reach the picker.
        TestServer.idle { a.view<AutoCompleteTextView>(R.id.citiesContainer)?.adapter?.count == 3 }

        val cities = a.view<AutoCompleteTextView>(R.id.citiesContainer)
        cities.setText("Москва")
        // The listener gets null for its parent and view, so only the position carries the choice:
        // 0 here, 1 for the plan.
        cities.onItemClickListener.onItemClick(null, null, 0, 0)
        val plans = a.view<AutoCompleteTextView>(R.id.plansContainer)
        TestServer.idle { plans.adapter?.count == 3 }
        plans.setText("Бизнес")
        plans.onItemClickListener.onItemClick(null, null, 1, 0)
        // This is the same cost that `createRequest` sends as `costPolicy`.
        TestServer.idle { a.view<TextView>(R.id.priceText).text.contains("36000.0") }

        val phone = a.view<TextView>(R.id.phone)
        phone.text = "+79991234567"
        // The phone field reformats on entry: "+79991234567" shows as "+7(999)123-45-67".
        assertEquals("+7(999)123-45-67", phone.text.toString())
        a.view<TextView>(R.id.email).text = "rel@example"
        a.view<View>(R.id.nextBtn).performClick()
        TestServer.idle()
        assertEquals("Неверный email\n", latestMessage())
        // Dismissed before retrying with a complete address.
        ShadowDialog.getLatestDialog().dismiss()

        a.view<TextView>(R.id.email).text = "rel@example.com"
        a.view<View>(R.id.nextBtn).performClick()
        TestServer.idle { nav(a).currentDestination?.id == R.id.fragment_dms_scan }
        assertEquals(R.id.fragment_dms_scan, nav(a).currentDestination?.id)
        // The server now holds the request as New, and preferences keep the phone as bare digits.
        assertEquals("New", status("101"))
        assertTrue(PrefsUtil.getDms(app)!!.contains("\"phone\":\"9991234567\""))
    }

    // job 5: a photo from the gallery is uploaded and kept by the server
    @Test
    fun attachScanPhoto() {
        signIn("ivanov")
        createRequest()
        val a = start()
        TestServer.idle()
        // Jumps straight to the scan screen; the request already exists.
        nav(a).navigate(R.id.fragment_dms_scan)
        TestServer.idle()

        a.view<View>(R.id.photoButton).performClick()
        TestServer.idle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "Галерея")!!.performClick()
        // Waits until the gallery pick has been started for a result.
        TestServer.idle { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A 40×30 bitmap is encoded as JPEG, so the upload carries real image bytes.
        val image = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val uri = Uri.parse("content://test.gallery/photo1.jpg")
        // The resolver returns these bytes when the screen opens the picked uri.
        shadowOf(a.contentResolver).registerInputStreamSupplier(uri) { image.inputStream() }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        val photos = a.view<ViewGroup>(R.id.photosContainer)
        // Waits until the photo container holds two children.
        TestServer.idle { photos.childCount == 2 }
        assertEquals(2, photos.childCount)

        a.view<View>(R.id.nextBtn).performClick()
        TestServer.idle { nav(a).currentDestination?.id == R.id.fragment_dms_check }
        assertEquals(R.id.fragment_dms_check, nav(a).currentDestination?.id)
        // Reads scan 1 back from the server with the user's token. Status 200, a JPEG type and a
        // non-empty body show the upload was kept.
        val scan = OkHttpClient().newCall(Request.Builder().url("${TestServer.URL}/sapdms/dms/scans/1")
            .header("Authorization", "Bearer ${TestServer.authService.accessToken}").build()).execute()
        assertEquals(200, scan.code())
        assertEquals("image/jpeg", scan.header("Content-Type"))
        assertTrue(scan.body()!!.bytes().isNotEmpty())
    }

    // job 5: the statement form downloads, and the empty statement sends it as the scan
    @Test
    fun downloadFormAndEmptyStatement() {
        signIn("ivanov")
        createRequest()
        val a = start()
        TestServer.idle()
        nav(a).navigate(R.id.fragment_dms_scan)
        TestServer.idle()

        a.view<View>(R.id.downloadButton).performClick()
        TestServer.idle { shadowOf(a).peekNextStartedActivity() != null }
        // The form's uri is read as a plain file path.
        val form = chooserTarget(a).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The form is RTF; its text starts with the `{\rtf1` header.
        assertTrue(File(form.path!!).readText().startsWith("{\\rtf1"))

        // Turning the switch on hides the main layout.
        a.view<Switch>(R.id.switcher).isChecked = true
        assertTrue(!visible(a, R.id.main_layout))
        a.view<View>(R.id.nextBtn).performClick()
        TestServer.idle { nav(a).currentDestination?.id == R.id.fragment_dms_check }
        assertEquals(R.id.fragment_dms_check, nav(a).currentDestination?.id)
        val scan = OkHttpClient().newCall(Request.Builder().url("${TestServer.URL}/sapdms/dms/scans/1")
            .header("Authorization", "Bearer ${TestServer.authService.accessToken}").build()).execute()
        // With the switch on, the server stores the form itself as the scan, typed as msword.
        assertEquals("application/msword", scan.header("Content-Type"))
        assertTrue(scan.body()!!.string().startsWith("{\\rtf1"))
    }

    // job 6: the check screen shows the request and registers it
    @Test
    fun confirmAndRegister() {
        signIn("ivanov")
        createRequest()
        val a = start()
        TestServer.idle()
        // Opens the check screen with `isEmptyStatement` set, as the scan screen would pass it.
        nav(a).navigate(R.id.fragment_dms_check, android.os.Bundle().apply { putBoolean("isEmptyStatement", true) })
        TestServer.idle()
        assertEquals("+7(999)123-45-67", a.view<TextView>(R.id.phone).text.toString())
        assertEquals("Бизнес", a.view<TextView>(R.id.plan).text.toString())

        a.view<View>(R.id.nextBtn).performClick()
        // Waits for the confirmation dialog, then accepts it with its positive button.
        TestServer.idle { latestMessage().startsWith("Не забудь") }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.idle()
        assertEquals(R.id.dmsMainFragment, nav(a).currentDestination?.id)
        // Accepting sends the user back to the main screen and leaves the request registered on
        // the server.
        assertEquals("Registered", status("101"))
    }

    private fun openInfo(): AppCompatActivity {
        signIn("ivanov")
        val a = start()
        // Advances the main looper clock by 2.1 s so delayed posts run. It then waits until the
        // risks picker holds its three items, the last list the info tests need.
        TestServer.idleFor(2100)
        TestServer.idle { a.view<AutoCompleteTextView>(R.id.risksContainer).adapter?.count == 3 }
        return a
    }

    // job 7: cities, levels, risks and the info dialog for a city
    @Test
    fun serviceInfo() {
        val a = openInfo()
        assertEquals(3, a.view<AutoCompleteTextView>(R.id.citiesContainer).adapter.count)
        assertEquals(3, a.view<AutoCompleteTextView>(R.id.levelsContainer).adapter.count)
        a.view<TextView>(R.id.citiesContainer).text = "Москва"
        a.view<View>(R.id.infoBtn).performClick()
        // Presses the info button again on each poll until the dialog shows the city's link or 5 s
        // pass. A press made before the data arrived therefore gets repeated.
        TestServer.idle(5000) {
            a.view<View>(R.id.infoBtn).performClick()
            latestMessage().contains("https://insurer.example.com/moscow")
        }
        assertTrue(latestMessage().contains("https://insurer.example.com/moscow"))
    }

    // job 8: the service plan description is downloaded and opened
    @Test
    fun downloadPlanDescription() {
        val a = openInfo()
        a.view<TextView>(R.id.citiesContainer).text = "Санкт-Петербург"
        a.view<View>(R.id.downloadButton).performClick()
        TestServer.idle { shadowOf(a).peekNextStartedActivity() != null }
        val view = chooserTarget(a)
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The opened file holds the description text served for that city.
        assertEquals("Объем услуг ДМС, регионы: поликлиника, стационар.", File(view.data!!.path!!).readText())
    }

    // job 9: the clinics of a city, level and risk
    @Test
    fun clinicList() {
        val a = openInfo()
        a.view<TextView>(R.id.citiesContainer).text = "Москва"
        TestServer.idle()
        assertTrue(!a.view<View>(R.id.nextBtn).isEnabled)   // level and risk are still empty
        a.view<TextView>(R.id.levelsContainer).text = "Бизнес"
        a.view<TextView>(R.id.risksContainer).text = "Поликлиника"
        TestServer.idle()
        // `press` fails unless the button is now enabled, once the city, level and risk are all
        // set.
        TestServer.press(a.view(R.id.nextBtn))
        // Waits for the two clinics the server returns for this city, level and risk.
        TestServer.idle { a.view<RecyclerView>(R.id.fastRecycler)?.adapter?.itemCount == 2 }
        assertEquals(2, a.view<RecyclerView>(R.id.fastRecycler).adapter!!.itemCount)
        assertTrue(findText(a.window.decorView, "Москва") != null)
        // Each clinic row shows its city, and its level and risk joined by a comma.
        assertTrue(findText(a.window.decorView, "Бизнес, Поликлиника") != null)
    }
}
