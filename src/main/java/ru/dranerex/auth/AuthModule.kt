/*
 * Dagger module that builds one email-type AuthService per component from a server URL, the
 * application and the activity classes where auth is skipped.
 */
package ru.dranerex.auth

import android.app.Activity
import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal open class AuthModule(
        private val serverUrl: String,
        val application: Application,
        vararg disableForActivities: Class<out Activity>
) {
    private val disableForActivities = disableForActivities

    @Provides
    @Singleton
    fun provideAuthService(): IAuthService =
            AuthService(AuthService.AuthType.Email, serverUrl, application, disableForActivities)
}
