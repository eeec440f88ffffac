/*
 * Shows the username entry screen. It inflates the data-bound layout, gets a LoginViewModel scoped
 * to this fragment, injects it through the application's auth component, and sets the view model's
 * callbacks before binding it, since all of them are lateinit and login() calls them. The view
 * model then drives navigation back through these callbacks: a regular user moves on to
 * CodeFragment with the derived username, and the "android_test" account goes straight to
 * PincodeFragment with a refresh token.
 */
package ru.dranerex.auth.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.R
import ru.dranerex.auth.databinding.FragmentLoginBinding
import ru.dranerex.auth.pincode.PincodeFragment

class LoginFragment : Fragment() {

    lateinit var viewModel: LoginViewModel
    var binding: FragmentLoginBinding? = null

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginBinding.inflate(inflater)

        // Injection runs on every onCreateView, so authService is assigned again whenever the view
        // is recreated.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        (requireActivity().application as HasAuthComponent).authComponent.inject(viewModel)

        //Обычный флоу для пользователей
        viewModel.onComplete = {
            requireActivity().supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    CodeFragment.newInstance(viewModel.username)
            ).addToBackStack("1").commit()
        }

        // Unlike the regular flow, this transaction is not put on the back stack, and safe calls
        // let it do nothing if the fragment is detached.
        viewModel.reviewOnComplete = {
            activity?.supportFragmentManager?.beginTransaction()?.add(
                    R.id.fragment_container,
                    PincodeFragment.newInstance(it)
            )?.commit()
        }

        viewModel.onError = {
            val loginActivity = activity as LoginActivity
            loginActivity.showMessage(it, "Error")
        }

        // When nothing has focus, a new View stands in so there is still a window token to pass.
        viewModel.onDisableFocus = {
            val imm: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((activity!!.currentFocus ?: View(activity)).windowToken, 0)
        }

        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        FirebaseScreens.getInstance().putScreen("Авторизация_Логин")
        // The username field gets focus every time the screen resumes.
        binding?.userInput?.requestFocus()
    }


}
