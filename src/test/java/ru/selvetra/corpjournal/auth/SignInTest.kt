/*
 * Drives the sign-in flow under Robolectric against TestServer: the login form, the code screen,
 * PIN creation and unlock, fingerprint, sign-out and the background timeout. Each test builds real
 * activities, finds the fragments and their data bindings, and presses views. Before asserting, it
 * lets queued work run through settle or TestServer.idle. TestServer is reset before every test.
 * The computation scheduler hook is cleared afterwards because one test swaps in a TestScheduler.
 * Private helpers model the common steps: requesting a code, entering it, typing a PIN on the
 * keypad and taking the next started activity.
 */
package ru.selvetra.corpjournal.auth

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.dranerex.auth.databinding.FragmentCodeConstraintlayoutBinding
import ru.dranerex.auth.databinding.FragmentPincodeBinding
import ru.dranerex.auth.fingerprint.FingerprintPinCodeHelper
import ru.dranerex.auth.fingerprint.PinPreferences
import ru.dranerex.auth.login.CodeFragment
import ru.dranerex.auth.login.LoginActivity
import ru.dranerex.auth.login.LoginFragment
import ru.dranerex.auth.pincode.PincodeFragment
import ru.selvetra.corpjournal.databinding.ActivitySettingsBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.profile.SettingsActivity
import ru.selvetra.corpjournal.ui.start.StartActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * These are getters rather than stored values, so each read goes to ApplicationProvider and
     * TestServer.authService again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val auth get() = TestServer.authService

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /**
     * Removes the TestScheduler hook installed by the background test, so later tests use the
     * normal computation scheduler.
     */
    @After
    fun tearDown() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /**
     * A three-letter name leaves the submit button disabled. The mixed-case address reaches the
     * code screen, and TestServer then holds a four-digit code under ivanov.
     */
    @Test
    fun shortNameIsRefusedAndAValidOneGetsACode() {
        // The controller is kept so the activity can be recreated later, as a rotation would do.
        val c = Robolectric.buildActivity(LoginActivity::class.java).setup().also { settle() }
        val a = c.get()
        val form = a.shown<LoginFragment>()!!.binding!!
        form.userInput.setText("iv@corp.ru")
        settle()
        assertFalse(form.root.button()!!.isEnabled)
        requestCode(a, "Ivanov@corp.ru")
        assertNotNull(a.shown<CodeFragment>())
        assertEquals(4, TestServer.code("ivanov").length)
        // Turning the device keeps the code screen on top: no second login form is put over it.
        val turned = c.recreate().get().also { settle() }
        // Exactly one login form must sit under the code screen.
        assertEquals(listOf(LoginFragment::class.java, CodeFragment::class.java),
            turned.supportFragmentManager.fragments.map { it.javaClass })
    }

    /**
     * A wrong code shows the error message and empties the field, and the right code then opens
     * PIN creation.
     */
    @Test
    fun wrongCodeIsClearedWithAnErrorAndTheRightOneLeadsToPinCreation() {
        val a = login()
        requestCode(a, "ivanov")
        val right = TestServer.code("ivanov")
        // Picks a code that always differs from the real one, whatever that is.
        val field = enterCode(a, if (right == "1111") "2222" else "1111")
        // Waits until the top message fragment exists before reading it.
        TestServer.idle { a.message() != null }
        assertEquals("Неправильный код", a.message())
        assertEquals("", field.text.toString())
        enterCode(a, right)
        TestServer.idle { a.shown<PincodeFragment>() != null }
        assertEquals("Придумайте PIN", pin(a).txtEnterPin.text.toString())
    }

    /**
     * The second entry must repeat the first PIN. A mismatch restarts at the first entry. A match
     * stores the PIN, authorizes, starts MainActivity and finishes the login screen.
     */
    @Test
    fun pinMismatchStartsOverAndAMatchStoresThePinAndOpensMain() {
        val a = login()
        requestCode(a, "ivanov")
        enterCode(a, TestServer.code("ivanov"))
        TestServer.idle { a.shown<PincodeFragment>() != null }
        val pin = pin(a)
        pin.type("1234")
        assertEquals("Подтвердите PIN", pin.txtEnterPin.text.toString())
        pin.type("1235")
        assertEquals("Пинкоды не совпадают. Попробуйте еще раз.", pin.txtEnterPin.text.toString())
        // After the mismatch the flow starts over, so two more entries are needed.
        pin.type("1234")
        pin.type("1234")
        TestServer.idle { PinPreferences.getPinCode(app).isNotEmpty() }
        // The stored value is encoded, so it is compared after decodedPin.
        assertEquals("1234", FingerprintPinCodeHelper.instance.decodedPin(PinPreferences.getPinCode(app)))
        assertTrue(auth.wasAuthorized)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
    }

    /**
     * On a later start, a wrong PIN shows the authorization error, clears the entered digits and
     * leaves the user signed out. The right PIN then unlocks.
     */
    @Test
    fun laterStartUnlocksByPinAfterAWrongOneIsRefused() {
        signedInBefore()
        val a = fromStart()
        val pin = pin(a)
        pin.type("9999")
        TestServer.idle { a.message() != null }
        assertEquals("Ошибка авторизации", a.message())
        assertEquals(0, pin.viewModel!!.count)
        assertFalse(auth.isLoggedIn)
        pin.type("1234")
        TestServer.idle { auth.isLoggedIn }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    /**
     * With fingerprint support reported, a successful biometric prompt signs in without typing the
     * PIN.
     */
    @Test
    fun fingerprintUnlocksWithTheStoredPin() {
        signedInBefore()
        // Fakes fingerprint hardware and an available biometric through Robolectric shadows.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        fromStart()
        TestServer.idle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestServer.idle { auth.isLoggedIn }
        assertTrue(auth.isLoggedIn)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    /**
     * Exit on the PIN screen opens a dialog. Its negative button wipes the stored PIN, leaves the
     * user unauthorized and opens a fresh login form.
     */
    @Test
    fun exitOnThePinScreenResetsToTheLoginForm() {
        signedInBefore()
        press(pin(fromStart()).btnExit)
        press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("", PinPreferences.getPinCode(app))
        assertFalse(auth.wasAuthorized)
        assertNotNull(login(nextStarted()).shown<LoginFragment>())
    }

    /**
     * The session survives 59 seconds in the background but is gone by 62. Opening a screen
     * afterwards leads to the PIN screen.
     */
    @Test
    fun aMinuteInTheBackgroundLocksTheSessionBehindThePin() {
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on this clock, which moves only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        TestServer.signIn()
        auth.saveRefreshToken(auth.refreshToken)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        // Lets the splash delay pass so that the splash starts MainActivity.
        TestServer.idleFor(1100)
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        // The splash is torn down first, so only MainActivity remains to go to the background.
        start.pause().stop().destroy()
        // The user leaves the app: its last screen stops.
        main.pause().stop()
        TestServer.idleFor(1000)
        // Still signed in at 59 seconds, and three more seconds cross the timeout.
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        assertTrue(auth.isLoggedIn)
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertFalse(auth.isLoggedIn)
        // Opening any screen after the timeout sends the user to login, which shows the PIN screen
        // rather than the form.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertNotNull(login(nextStarted()).shown<PincodeFragment>())
    }

    /**
     * The code screen and the PIN screen each cover the screen below them.
     */
    @Test
    fun eachSignInScreenHidesTheOneBefore() {
        val a = fromStart()
        requestCode(a, "ivanov")
        assertHides(a.shown<CodeFragment>()!!.requireView())
        enterCode(a, TestServer.code("ivanov"))
        TestServer.idle { a.shown<PincodeFragment>() != null }
        assertHides(pin(a).root)
    }

    /**
     * Pressing exit in settings signs out and opens the login form.
     */
    @Test
    fun signOutFromSettingsLeadsToTheLoginForm() {
        TestServer.signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The binding is looked up from the first child of the content view, which is the layout
        // root.
        val root = settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        press(DataBindingUtil.getBinding<ActivitySettingsBinding>(root)!!.layoutExit)
        assertFalse(auth.isLoggedIn)
        assertNotNull(login(nextStarted()).shown<LoginFragment>())
    }

    /** A user who signed in and created the PIN earlier, on a new start: what the app stored stays, nothing is in memory. */
    private fun signedInBefore() {
        val a = login()
        requestCode(a, "ivanov")
        enterCode(a, TestServer.code("ivanov"))
        TestServer.idle { a.shown<PincodeFragment>() != null }
        pin(a).type("1234")
        pin(a).type("1234")
        TestServer.idle { PinPreferences.getPinCode(app).isNotEmpty() }
        // Takes the MainActivity intent off the queue, so later nextStarted calls see only what
        // the test itself starts.
        nextStarted()
        auth.clear()
    }

    /**
     * Builds, starts and resumes a LoginActivity, optionally from an intent that another screen
     * sent, then lets pending work run.
     */
    private fun login(intent: Intent? = null): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { settle() }

    /** The app's start: the splash, then the sign-in screen it opens after its second. */
    private fun fromStart(): LoginActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestServer.idleFor(1100)
        // Uses the intent the splash actually started, so the login screen gets whatever extras
        // the splash set.
        return login(shadowOf(start).nextStartedActivity)
    }

    /** A screen added over another hides it: it draws an opaque background and takes the taps that land on it. */
    private fun assertHides(screen: View) {
        assertEquals(PixelFormat.OPAQUE, screen.background?.opacity)
        assertTrue(screen.isClickable)
    }

    private fun press(v: View) {
        TestServer.press(v)
        settle()
    }

    /**
     * The text is set and settled before the press, so the button's enabled state reflects the
     * name.
     */
    private fun requestCode(a: LoginActivity, name: String) {
        val form = a.shown<LoginFragment>()!!.binding!!
        form.userInput.setText(name)
        settle()
        press(form.root.button()!!)
        // Waits until the code screen is shown.
        TestServer.idle { a.shown<CodeFragment>() != null }
        settle()
    }

    private fun enterCode(a: LoginActivity, code: String): android.widget.EditText {
        val b = DataBindingUtil.getBinding<FragmentCodeConstraintlayoutBinding>(a.shown<CodeFragment>()!!.requireView())!!
        b.code.setText(code)
        settle()
        press(b.root.button()!!)
        // Returns the field so callers can check whether it was cleared.
        return b.code
    }

    private fun pin(a: LoginActivity) =
        DataBindingUtil.getBinding<FragmentPincodeBinding>(a.shown<PincodeFragment>()!!.requireView())!!

    /**
     * Each digit presses keys[digit - '1'], so '1' presses btn1 and '4' presses btn4. The list has
     * no zero key, so the digits must be 1 to 9.
     */
    private fun FragmentPincodeBinding.type(digits: String) {
        val keys = listOf(btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9)
        digits.forEach { press(keys[it - '1']) }
    }

    /**
     * Returns the last matching fragment in the manager's list, or null when there is none.
     */
    private inline fun <reified T : Fragment> LoginActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The top message fragment is found by tag "1", and the result is null when none has been
     * added.
     */
    private fun LoginActivity.message() = (supportFragmentManager.findFragmentByTag("1") as DialogTopMessage?)?.message

    /**
     * Depth-first search for the first Button in a view tree, which is how the login and code
     * forms find their submit button.
     */
    private fun View.button(): Button? = when (this) {
        is Button -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).button() }.firstOrNull()
        else -> null
    }

    /**
     * Waits until an activity start is queued, then removes it, so the next call sees the
     * following start.
     */
    private fun nextStarted(): Intent {
        TestServer.idle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Runs TestServer.idleFor(50) and then TestServer.idle(), the wait used after every input
     * step.
     */
    private fun settle() {
        TestServer.idleFor(50)
        TestServer.idle()
    }
}
