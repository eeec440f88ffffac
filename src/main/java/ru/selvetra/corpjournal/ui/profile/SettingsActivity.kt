/*
 * Runs the settings screen. It gets the SettingsViewModel and injects dependencies into both
 * itself and the view model through one subcomponent built with ProfileModule. It then binds the
 * layout and hands the view model the callbacks that need an Activity or package data. Every
 * lateinit callback on the view model is assigned before viewModel.init() runs, because init calls
 * onSettingsInit right away and later actions call showError and getAppVersionInfo.
 */
package ru.selvetra.corpjournal.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivitySettingsBinding
import ru.dranerex.auth.custom_view.DialogTopMessage

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingsBinding
    lateinit var viewModel: SettingsViewModel

    companion object {
        /**
         * Starts the screen from any Context; the intent carries no extras.
         */
        fun display(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

        // One subcomponent injects both objects, so the view model's authService and
        // publisherService are filled here, before any of its actions can run.
        val component = (application as App).getMainComponent().plus(
                ProfileModule()
        )
        component.inject(this)
        component.inject(viewModel)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.viewModel = viewModel
        viewModel.onSettingsInit =
                {
                }

        viewModel.versionText = application.getString(R.string.version_string)
        // Builds text like "2.1 (45)" from versionName and versionCode, reading the package info
        // again at each call.
        viewModel.getAppVersionInfo = {
            "${packageManager.getPackageInfo(packageName, 0).versionName} (${packageManager.getPackageInfo(
                    packageName,
                    0
            ).versionCode.toString()})"
        }
        // Shows the message in a DialogTopMessage with a fixed "Error" title, added under the tag
        // "DialogTopMessage".
        viewModel.showError =
                {
                    val errorDialog = DialogTopMessage.newInstance(it,"Error" )
                    errorDialog.show(supportFragmentManager, "DialogTopMessage")
                }
        binding.backButton.setOnClickListener {
            finish()
        }

        // Must stay after all the callback assignments above, since init invokes onSettingsInit
        // and an unset lateinit would throw.
        viewModel.init()
    }
    /**
     * Takes a View so it can serve as a click handler, and leaves the screen the same way the
     * system back action does.
     */
    fun exit (v: View)
    {
        onBackPressed()
    }
}
