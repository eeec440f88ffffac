/*
 * Shows a PIN screen that either sets up a new PIN or unlocks with an existing one, with an
 * optional fingerprint shortcut. onCreate reads an optional refresh token from the arguments.
 * onCreateView binds the layout to PinViewModel, injects it, picks the mode and wires the
 * completion and error callbacks. onResume offers the biometric prompt only when a stored PIN
 * exists. A successful scan decodes that stored PIN and hands it to the view model. All prompt
 * callbacks run on one background executor, which onDestroy shuts down.
 */
package ru.dranerex.auth.pincode

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import java.util.concurrent.Executors
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.databinding.FragmentPincodeBinding
import ru.dranerex.auth.fingerprint.FingerprintPinCodeHelper
import ru.dranerex.auth.fingerprint.PinPreferences
import ru.dranerex.auth.login.LoginActivity

class PincodeFragment : Fragment() {

    /**
     * Stays null when the fragment is built with the no-argument newInstance(); a non-null value
     * selects Create mode.
     */
    private var refreshToken: String? = null
    private lateinit var binding: FragmentPincodeBinding
    private lateinit var viewModel: PinViewModel
    /**
     * BiometricPrompt delivers its callbacks on this thread, so any UI change from them must hop
     * to the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshToken = arguments?.getString(ARG_REFRESH_TOKEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPincodeBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model survives configuration changes while the
        // binding is recreated.
        viewModel = ViewModelProviders.of(this).get(PinViewModel::class.java)
        binding.viewModel = viewModel
        binding.pincode = this

        // Injection runs before init() so that injected fields such as authService are set when
        // the view model starts using them.
        val component = activity?.applicationContext as HasAuthComponent?
        component?.authComponent?.inject(viewModel)

        viewModel.init()

        viewModel.fingerprintAvailable = isSupportBiometricPrompt()
        // For example, newInstance("abc") gives Create mode with token "abc", and newInstance()
        // gives Unlock with a null token.
        viewModel.type = if (refreshToken != null) PinMode.Create else PinMode.Unlock
        viewModel.refreshToken = refreshToken
        viewModel.onComplete = {

            if (viewModel.authService.showMainAfterAuth) {
                (activity?.application as HasAuthComponent?)?.afterAuth()
            }

            activity?.finish()
        }
        // Errors from the view model are shown through the host activity's showMessage with the
        // title "Error".
        viewModel.onError = { (activity as LoginActivity).showMessage(it, "Error") }

        return binding.root
    }

    private fun isSupportBiometricPrompt(): Boolean {
        // Below API 23 it reports false; above that it only checks for sensor hardware, while
        // missing enrollment is caught later by ERROR_NO_BIOMETRICS.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            false
        }
        else requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
    }

    fun biometricPromptStart () {
        if (!viewModel.fingerprintAvailable) {
            return
        }

        // Skips the prompt while the view model reports it is busy, so a scan cannot start during
        // another operation.
        if (viewModel.busy)
            return

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Авторизация")
            .setNegativeButtonText("Отмена")
            .build()

        val prompt = activity?.let {
            BiometricPrompt(
                this,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // No enrolled biometrics or no sensor: hide the fingerprint option
                        if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS || errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT) {
                            // This callback runs on the executor thread, so the view-model change
                            // is posted to the UI thread.
                            activity?.runOnUiThread {
                                goneFingerprint()
                            }
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // The fragment may already be detached when the callback arrives; without
                        // a context the result is dropped.
                        val context = context ?: return
                        val pin = PinPreferences.getPinCode(context)
                        // An empty stored PIN means there is nothing to decode, so the user is
                        // asked to enter the PIN by hand.
                        if (pin.isEmpty()) {
                            viewModel.onError.invoke("Попробуйте авторизоваться с помощью PIN")
                            return
                        }
                        val decryptedPin = FingerprintPinCodeHelper.getInstance().decodedPin(pin)
                        binding.viewModel?.processFingerprint(decryptedPin)
                    }
                }
            )
        }
        prompt?.authenticate(promptInfo)
    }

    override fun onResume() {
        super.onResume()
        val pin = PinPreferences.getPinCode(requireContext())
        // An empty string means no PIN is saved, so the fingerprint option is hidden instead of
        // prompting.
        if (pin != "") {
            biometricPromptStart()
        } else {
            goneFingerprint()
        }

        FirebaseScreens.getInstance().putScreen("Авторизация_Пинкод")
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    private fun goneFingerprint() {
        // The bound layout reads this flag to decide whether the fingerprint option is shown.
        viewModel.pincode = false
    }

    fun exit() {
        // The positive button only dismisses the dialog; the negative button calls
        // viewModel.exit().
        AlertDialog.Builder(requireContext())
            .setMessage("Вы уверены, что хотите сбросить пинкод и авторизоваться заново?")
            .setPositiveButton("Отмена", null)
            .setNegativeButton("Выйти") { _,_ -> viewModel.exit() }
            .show()
    }

    companion object {
        private const val ARG_REFRESH_TOKEN = "refreshToken"

        /**
         * Used for PIN creation; the token goes into the arguments so that it survives fragment
         * recreation.
         */
        fun newInstance(refreshToken: String) =
            PincodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REFRESH_TOKEN, refreshToken)
                }
            }

        /**
         * Used for unlocking; no arguments means refreshToken stays null.
         */
        fun newInstance() =
            PincodeFragment()
    }
}
