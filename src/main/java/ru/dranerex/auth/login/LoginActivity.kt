/*
 * Hosts the login flow in a single fragment container and chooses the first screen from
 * IAuthService state. Fragments cast their host to this class to show top messages and to trigger
 * back handling. Each creation removes the "data" key from the APP_HOME preferences and empties
 * the ANALYTICS_SCREENS preference after logging its old value.
 */
package ru.dranerex.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.R
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.dranerex.auth.pincode.PincodeFragment

class LoginActivity : AppCompatActivity() {

    @Inject
    lateinit var authService: IAuthService

    lateinit var fragment: Fragment

    private var pinCodeMode = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK removes the existing task, so login becomes the
            // only activity in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as HasAuthComponent
        app.authComponent.inject(this)
        setContentView(R.layout.login_activity)

        //ANALYTICS
        val sharedPref =
            getSharedPreferences("APP_HOME", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.remove("data")
        editor.apply()

        Log.d(
            "FirebaseScreensSaveData",
            "login:" + PreferenceManager.getDefaultSharedPreferences(this)
                .getString("ANALYTICS_SCREENS", "")
        )
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putString("ANALYTICS_SCREENS", "")
            .apply()

        // If wasAuthorized and isRefreshTokenExpired are both true, the PIN screen is shown. If
        // wasAuthorized is true but the token is not expired, or the user was never authorized,
        // LoginFragment is shown.
        fragment = if (authService.wasAuthorized && authService.isRefreshTokenExpired) {
            PincodeFragment.newInstance()
        } else {
            LoginFragment.newInstance()
        }

        pinCodeMode = authService.wasAuthorized

        // Only a fresh start adds a fragment. After recreation the fragment manager restores the
        // previous one, and the field is repointed to it, so the instance chosen above is dropped.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit()
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container)?.let { fragment = it }
        }
    }

    fun showMessage(message: String, type: String) {
        val dialog = DialogTopMessage.showMessageWithFeedback(message, type)
        // Every message uses the fixed tag "1".
        dialog.show(supportFragmentManager, "1")
    }


    override fun onBackPressed() {

        // With no back-stack entries, finishAffinity finishes this activity and those below it in
        // the task that share its affinity.
        if (supportFragmentManager.backStackEntryCount == 0) {

            finishAffinity()

        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
