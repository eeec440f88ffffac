/*
 * Holds the state of the code-entry screen for data binding and runs the login request and a
 * 300-second countdown with RxJava. The fragment must set username and all four callbacks before
 * init or login, because they are lateinit and are invoked without checks. login marks progress
 * and calls IAuthService.login. On success it stops the countdown and passes the refresh token to
 * onComplete. On failure it clears the code and reports through onError. Both subscriptions are
 * registered through addDisposable.
 */
package ru.dranerex.auth.login

import androidx.databinding.Bindable
import ru.dranerex.auth.BR
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.dranerex.auth.DatabindingViewModel
import ru.dranerex.auth.IAuthService
import timber.log.Timber

/**
 * ViewModel для экрана ввода кода подтверждения при авторизации
 */
class CodeViewModel : DatabindingViewModel() {
    lateinit var username: String

    @Bindable
    var progress: Boolean = false
        set(value) {
            field = value
            // valid is derived from progress, so it is re-notified whenever progress changes.
            notifyPropertyChanged(BR.progress)
            notifyPropertyChanged(BR.valid)
        }

    @Inject
    lateinit var authService: IAuthService

    @Bindable
    var valid: Boolean = false
        get() = code.length > 2 && !progress
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }


    /**
     * This is 5 × 60 = 300 seconds, which is also the counter's initial text "300".
     */
    private val TIMER_SECOND_MAX  = 5 * 60

    @Bindable
    var counter: String = TIMER_SECOND_MAX.toString()
        set(value) {
            field = value
            notifyPropertyChanged(BR.counter)
        }

    @Bindable
    var code: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
            notifyPropertyChanged(BR.code)
        }

    lateinit var onComplete: (refreshToken: String) -> Unit
    lateinit var onDisableFocus: () -> Unit
    lateinit var onError: (error: String) -> Unit
    lateinit var onTimerStoped: () -> Unit

    /**
     * Вход в учетную запись. Если вход прошел успешно, то вызывается событие onComplete(refreshToken)
     */
    fun login() {
        progress = true
        onDisableFocus()
        val disp = authService
                .login(username, code)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progress = false }
                .doOnSuccess {
                    // Stopping the countdown here keeps onTimerStoped from firing after the user
                    // is already logged in.
                    countdown?.dispose()
                    onComplete(it.refreshToken)       }
                .doOnError {
                    Timber.e(it)
                    // An empty code also makes valid false until the user types again.
                    code = ""
                    // An error whose message is exactly "401" or "403" is reported as a wrong
                    // code. Other errors show their message, or their toString when the message is
                    // null.
                    if (it.message == "401" || it.message == "403") {
                        onError("Неправильный код")
                    } else {

                        onError(it.message ?: it.toString())
                    }
                }.subscribe({ }, { })
        addDisposable(disp)
    }

    private var countdown: io.reactivex.disposables.Disposable? = null

     fun init()
    {
        // Emits 0..299 once per second, so the counter shows 300 down to 1, with the first tick
        // after one second. After 300 ticks it completes and calls onTimerStoped. A successful
        // login or a new init() stops the previous countdown.
        countdown?.dispose()
        countdown = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .take(TIMER_SECOND_MAX.toLong())
                .doOnError { }
                .doOnComplete { onTimerStoped() }
                .subscribe({
                    val x = TIMER_SECOND_MAX - it.toInt()
                    counter = x.toString()
                }, { /*Ignore*/ })
        countdown?.let { addDisposable(it) }
    }

}
