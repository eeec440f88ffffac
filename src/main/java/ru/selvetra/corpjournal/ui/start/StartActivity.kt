/*
 * Splash screen that injects its dependencies, hands any deep link in the launching intent to
 * DeepLinkManager and deletes the temp files whose path PrefsUtil stores. One second after each
 * resume it continues through App.afterAuth when logged in or starts authorization otherwise, then
 * finishes itself; onPause cancels that pending step.
 */
package ru.selvetra.corpjournal.ui.start

import android.app.Activity
import android.os.Bundle
import android.os.Handler

import java.io.File

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.IAuthService

import timber.log.Timber

class StartActivity : Activity() {

    @Inject
    lateinit var authService: IAuthService

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash_screen)

        (application as App).applicationComponent
            .plus(StartActivityModule())
            .inject(this)

        intent.dataString?.let {
            DeepLinkManager.shared.handleDeepLink(it)
        }
        // A push tapped while the app was in the background arrives here with its data as extras.
        DeepLinkManager.shared.handleDeepLink(intent)

        try {
            // With no stored path the !! throws, and the catch skips both deletions.
            val filePath = PrefsUtil.getTempFile(this)!!
            File(filePath).delete()

            val originalPath = PrefsUtil.getTempFile(this) + "-tmp"
            File(originalPath).delete()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        handler.postDelayed({
            if (authService.isLoggedIn) {
                (application as App).afterAuth()
            } else {
                authService.auth(this, true)
            }
            // The splash is done: Back from the next screen must not come back to it.
            finish()

        }, 1000)

    }

    override fun onPause() {
        // Dropping the delayed step on pause means navigation only runs after the next onResume
        // restarts the one-second wait.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
