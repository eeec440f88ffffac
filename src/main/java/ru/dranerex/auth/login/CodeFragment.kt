/*
 * Collects the confirmation code for the username passed in the arguments and binds the screen to
 * a CodeViewModel. onCreateView creates and injects the model, then wires its callbacks: a
 * successful login hides the keyboard and shows PincodeFragment with the refresh token; errors and
 * expiry go through LoginActivity.showMessage. Expiry also calls the activity's back handling. The
 * host must be LoginActivity because the callbacks cast it without a check. onResume reports the
 * screen name and hides the keyboard, and onPause clears focus from the code field.
 */
package ru.dranerex.auth.login

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import java.util.Date
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.R
import ru.dranerex.auth.databinding.FragmentCodeConstraintlayoutBinding
import ru.dranerex.auth.pincode.PincodeFragment

class CodeFragment : Fragment() {

    companion object {
        fun newInstance(): CodeFragment {
            return CodeFragment()
        }

        /**
         * username - Логин пользователя
         */
        fun newInstance(username: String): CodeFragment {
            // The username travels in the arguments Bundle, so it is restored with the fragment
            // after recreation.
            val fragment = CodeFragment()
            val args = Bundle()
            args.putString(ARG_USERNAME, username)
            fragment.arguments = args

            return fragment
        }

        private const val ARG_USERNAME = "username"
    }

    private lateinit var binding: FragmentCodeConstraintlayoutBinding

    private var username: String = ""
    private var timer: CountDownTimer? = null
    private var codeLiveTime: Long = 300L
    private var timerStartTime: Long = Date().time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made by the no-argument newInstance has no arguments, so the username falls
        // back to an empty string.
        username = arguments?.getString(ARG_USERNAME) ?: ""

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root to the container.
        binding = FragmentCodeConstraintlayoutBinding.inflate(inflater, null, false)
        // The model is scoped to this fragment, so the same instance and its entered code survive
        // configuration changes.
        val model = ViewModelProviders.of(this).get(CodeViewModel::class.java)
        (activity?.application as HasAuthComponent).authComponent.inject(model)
        // Must be set before login runs, because username is lateinit in the model.
        model.username = username
        // The lambda receives the refresh token from a successful login, and
        // PincodeFragment.newInstance receives that token.
        model.onComplete = {
            try {
                val focusedView = binding.root.findFocus()
                if (focusedView != null) {
                    val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    focusedView.clearFocus()
                }
                // Clearing focus inside a try means a missing activity or input service only skips
                // the keyboard step; the transaction below still runs.
                binding.code.clearFocus()
            } catch (e: Throwable) {
                // ignore
            }
            timer?.cancel()
            activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.fragment_container, PincodeFragment.newInstance(it))
                    ?.commit()
        }
        model.onError = {
            (activity as LoginActivity).showMessage(it, "Error")
        }
        // LoginActivity.onBackPressed finishes the whole task when the back stack is empty, so
        // this can close the login flow rather than return to a previous screen.
        model.onTimerStoped = {
            (requireActivity() as LoginActivity).showMessage("Время действия кода истекло", "Warning")
            (requireActivity() as LoginActivity).onBackPressed()
        }

        model.onDisableFocus = {
            val imm = requireActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = requireActivity().currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The layout's binding expressions read counter, code, valid and progress from this model
        // and can call login.
        binding.viewModel = model
        // Starts the countdown. Each time the view is created, the countdown starts over.
        model.init()
        return binding.root
    }

    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = activity.currentFocus ?: View(activity)
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        // The view's focus is dropped so the keyboard does not stay up while the screen is paused.
        binding.code.clearFocus()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        FirebaseScreens.getInstance()?.putScreen("Авторизация_Код")
        hideKeyboard(requireActivity())
    }

    fun showErrorMessage() {

    }
}
