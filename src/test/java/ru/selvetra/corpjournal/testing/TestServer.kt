package ru.selvetra.corpjournal.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.IAuthService
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The stand-in server for tests: started once, its data reset to the seed before each test (with the device's parts). */
object TestServer {
    const val URL = "http://localhost:18080"
    private val http = OkHttpClient()

    fun reset() {
        // Robolectric makes a new Application per test, but lifecycle keeps the AndroidViewModelFactory (and so the
        // Application) of the first test: view models would use a stale Application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // So do androidx.startup (its initializers done) and ProcessLifecycleOwner (its activity counts): each test
        // starts them again as a new process would.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        }
        Device.start()
        StubServer.ensureStarted()
        http.newCall(Request.Builder().url("$URL/__reset")
            .post(RequestBody.create(MediaType.parse("text/plain"), "")).build()).execute().close()
    }

    /** The one-time code the server "sent" to the user. */
    fun code(user: String): String =
        http.newCall(Request.Builder().url("$URL/oauth/outbox/$user").build()).execute().use { it.body()!!.string() }

    val authService: IAuthService
        get() = (ApplicationProvider.getApplicationContext<android.app.Application>() as HasAuthComponent).authComponent.authService

    /** Posts vacation items as the signed-in user, the way the plan screens send them; the server's errors, "[]" if none. */
    fun postVacations(json: String): String =
        http.newCall(Request.Builder().url("$URL/hrportal/api/myhome/vacations/postVacations")
            .header("Authorization", "Bearer ${authService.accessToken}")
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().use { it.body()!!.string() }

    /** Signs in the way the login and code screens do (code by "e-mail", then the one-time code). */
    fun signIn(user: String = "ivanov") {
        authService.sendCode(user).blockingAwait()
        authService.login(user, code(user)).blockingGet()
        authService.pin = "1234"
        idle()
    }

    /** Lets the main looper and the Rx threads finish what they started, until a condition holds. */
    fun idle(timeoutMs: Long = 10000, until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    /** Taps a view as a user can: only one that is shown and enabled. */
    fun press(v: View) {
        assertTrue("$v is hidden or disabled", v.isShown && v.isEnabled)
        v.performClick()
    }

    /** Every text a view shows, its children's in order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
