package ru.selvetra.corpjournal.auth

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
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
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val auth get() = TestServer.authService

    @Before
    fun setUp() {
        TestServer.reset()
        FakeAndroidKeyStore.install()
        // Robolectric makes a new Application per test, but lifecycle keeps the AndroidViewModelFactory (and so the
        // Application) of the first test: view models would use a stale Application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = RxJavaPlugins.setComputationSchedulerHandler(null)

    @Test
    fun shortNameIsRefusedAndAValidOneGetsACode() {
        val a = login()
        val form = a.shown<LoginFragment>()!!.binding!!
        form.userInput.setText("iv@corp.ru")
        settle()
        assertFalse(form.root.button()!!.isEnabled)
        requestCode(a, "Ivanov@corp.ru")
        assertNotNull(a.shown<CodeFragment>())
        assertEquals(4, TestServer.code("ivanov").length)
    }

    @Test
    fun wrongCodeIsClearedWithAnErrorAndTheRightOneLeadsToPinCreation() {
        val a = login()
        requestCode(a, "ivanov")
        val right = TestServer.code("ivanov")
        val field = enterCode(a, if (right == "1111") "2222" else "1111")
        TestServer.idle { a.message() != null }
        assertEquals("Неправильный код", a.message())
        assertEquals("", field.text.toString())
        enterCode(a, right)
        TestServer.idle { a.shown<PincodeFragment>() != null }
        assertEquals("Придумайте PIN", pin(a).txtEnterPin.text.toString())
    }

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
        pin.type("1234")
        pin.type("1234")
        TestServer.idle { PinPreferences.getPinCode(app).isNotEmpty() }
        assertEquals("1234", FingerprintPinCodeHelper.instance.decodedPin(PinPreferences.getPinCode(app)))
        assertTrue(auth.wasAuthorized)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun laterStartUnlocksByPinAfterAWrongOneIsRefused() {
        signedInBefore()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestServer.idleFor(1100)
        val a = login(shadowOf(start).nextStartedActivity)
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

    @Test
    fun fingerprintUnlocksWithTheStoredPin() {
        signedInBefore()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        login()
        TestServer.idle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestServer.idle { auth.isLoggedIn }
        assertTrue(auth.isLoggedIn)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun exitOnThePinScreenResetsToTheLoginForm() {
        signedInBefore()
        pin(login()).btnExit.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals("", PinPreferences.getPinCode(app))
        assertFalse(auth.wasAuthorized)
        assertNotNull(login(nextStarted()).shown<LoginFragment>())
    }

    @Test
    fun aMinuteInTheBackgroundLocksTheSessionBehindThePin() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        TestServer.signIn()
        auth.saveRefreshToken(auth.refreshToken)
        Robolectric.buildActivity(SettingsActivity::class.java).setup().pause().stop()
        TestServer.idleFor(1000)
        // Activities of earlier tests in this JVM are never stopped, so the process-wide counter may stay up.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Under Robolectric androidx.startup does not attach ProcessLifecycleOwner, so the test moves the process
        // lifecycle the way the activity counter would: started, then stopped once the last activity stops.
        if (process.currentState == Lifecycle.State.INITIALIZED) process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        assertTrue(auth.isLoggedIn)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertFalse(auth.isLoggedIn)
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        assertNotNull(login(nextStarted()).shown<PincodeFragment>())
    }

    @Test
    fun signOutFromSettingsLeadsToTheLoginForm() {
        TestServer.signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivitySettingsBinding>(root)!!.layoutExit.performClick()
        settle()
        assertFalse(auth.isLoggedIn)
        assertNotNull(login(nextStarted()).shown<LoginFragment>())
    }

    /** A user who created a PIN earlier, on a new start: the PIN-protected token is stored, nothing is in memory. */
    private fun signedInBefore() {
        TestServer.signIn()
        auth.saveRefreshToken(auth.refreshToken)
        PinPreferences.setPinCode(FingerprintPinCodeHelper.instance.encodePin("1234"), app)
        auth.clear()
    }

    private fun login(intent: Intent? = null): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { settle() }

    private fun requestCode(a: LoginActivity, name: String) {
        val form = a.shown<LoginFragment>()!!.binding!!
        form.userInput.setText(name)
        settle()
        form.root.button()!!.performClick()
        TestServer.idle { a.shown<CodeFragment>() != null }
        settle()
    }

    private fun enterCode(a: LoginActivity, code: String): android.widget.EditText {
        val b = DataBindingUtil.getBinding<FragmentCodeConstraintlayoutBinding>(a.shown<CodeFragment>()!!.requireView())!!
        b.code.setText(code)
        settle()
        b.root.button()!!.performClick()
        return b.code
    }

    private fun pin(a: LoginActivity) =
        DataBindingUtil.getBinding<FragmentPincodeBinding>(a.shown<PincodeFragment>()!!.requireView())!!

    private fun FragmentPincodeBinding.type(digits: String) {
        val keys = listOf(btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9)
        digits.forEach { keys[it - '1'].performClick() }
        settle()
    }

    private inline fun <reified T : Fragment> LoginActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun LoginActivity.message() = (supportFragmentManager.findFragmentByTag("1") as DialogTopMessage?)?.message

    private fun View.button(): Button? = when (this) {
        is Button -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).button() }.firstOrNull()
        else -> null
    }

    private fun nextStarted(): Intent {
        TestServer.idle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun settle() {
        TestServer.idleFor(50)
        TestServer.idle()
    }
}
