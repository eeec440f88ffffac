/*
 * Holds the username form state and runs the login request. Setting the username or isBusy
 * re-notifies canLogin, which is recomputed on each read, so the button follows both input and
 * request progress. login() marks the model busy, hides the keyboard, then either signs
 * "android_test" in directly or requests a code, reporting back on the main thread through
 * fragment-set callbacks.
 */
package ru.dranerex.auth.login

import androidx.databinding.Bindable
import ru.dranerex.auth.BR
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.dranerex.auth.DatabindingViewModel
import ru.dranerex.auth.IAuthService
import timber.log.Timber

class LoginViewModel : DatabindingViewModel() {
	@Bindable
	var usernameInternal: String = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.canLogin)
			notifyPropertyChanged(BR.usernameInternal)
		}


	val username: String
		get() = usernameInternal
				.toLowerCase()
				.substringBefore("@")


	@Bindable
	var canLogin: Boolean = false
		get() = username.length > 2 && !isBusy

	@Bindable
	var isBusy: Boolean = false
		set(value) {
			field = value
			notifyPropertyChanged(BR.isBusy)
			notifyPropertyChanged(BR.canLogin)
		}

	@Inject
	lateinit var authService: IAuthService

	lateinit var onComplete: () -> Unit

	lateinit var reviewOnComplete: (refreshToken: String) -> Unit
	lateinit var onError: (String) -> Unit
	lateinit var onDisableFocus: () -> Unit

	fun login() {
		isBusy = true
		onDisableFocus()

		if (username == "android_test"){
			authService.login(username, "").observeOn(AndroidSchedulers.mainThread())
				.doFinally { isBusy = false }
				.doOnSuccess {
					reviewOnComplete(it.refreshToken)
				}.doOnError {
					Timber.e(it)
					if (it.message == "401" || it.message == "403"){
						onError(
							"Неправильный код"
						)
					} else {
						onError(it.message ?: it.toString())
					}
				}.subscribe({ }, { })
		} else {
		authService.sendCode(username)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete { onComplete() }
			.doFinally { isBusy = false }
			.doOnError {
				Timber.e(it)
				onError(it.message.toString())
			}.subscribe({ }, { })
		}
	}

}
