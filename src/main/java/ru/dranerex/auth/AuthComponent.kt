/*
 * Dagger singleton component built from AuthModule; it exposes the module's IAuthService and
 * injects fields into the PIN, code and login view models and the login activity.
 */
package ru.dranerex.auth

import dagger.Component
import javax.inject.Singleton
import ru.dranerex.auth.login.CodeViewModel
import ru.dranerex.auth.login.LoginActivity
import ru.dranerex.auth.login.LoginViewModel
import ru.dranerex.auth.pincode.PinViewModel

@Singleton
@Component(modules = [AuthModule::class])
interface AuthComponent {
    val authService: IAuthService

    fun inject(viewModel: PinViewModel)
    fun inject(activity: LoginActivity)
    fun inject(viewModel: CodeViewModel)
    fun inject(viewModel: LoginViewModel)
}
