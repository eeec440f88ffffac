/*
 * Backs a four-digit PIN keypad through data binding, both to unlock and to create a PIN. Taps go
 * through add, which builds pin and, on the fourth digit, hands it to IAuthService. Create mode
 * asks for the PIN twice and, on a match, stores it encoded and saves refreshToken. Unlock mode
 * refreshes the access token. Results reach the screen through the onComplete and onError
 * callbacks, which must be assigned before a PIN is submitted, and through the bindable
 * properties.
 */
package ru.dranerex.auth.pincode

import android.app.Application
import android.util.Log
import androidx.databinding.Bindable
import ru.dranerex.auth.BR
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.dranerex.auth.DatabindingObservable
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.fingerprint.FingerprintPinCodeHelper
import ru.dranerex.auth.fingerprint.PinPreferences

class PinViewModel(app: Application) : DatabindingObservable(app) {

    @Inject
    lateinit var authService: IAuthService

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Setting Create replaces the prompt and clears pincode, while Unlock keeps the default
     * prompt.
     */
    internal var type: PinMode = PinMode.Unlock
        set(value) {
            field = value

            when (value) {
                PinMode.Unlock -> {
                }

                PinMode.Create -> {
                    this.description = "Придумайте PIN"

                    this.pincode = false
                }
            }
        }

    @Bindable
    var pin = ""
        set(value) {
            field = value

            notifyPropertyChanged(BR.pin)
            notifyPropertyChanged(BR.count)
        }

    @Bindable
    var pincode: Boolean = true
        set(value) {
            field = value

            notifyPropertyChanged(BR.pincode)
        }

    @Bindable
    var description = "Введите пин-код"
        set(value) {
            field = value

            notifyPropertyChanged(BR.description)
        }

    // The number of entered digits is always derived from the pin
    @Bindable
    var count: Int = 0
        get() = pin.length

    @Bindable
    var busy: Boolean = false
        set(value) {
            field = value

            notifyPropertyChanged(BR.busy)
        }

    // fingerprint
    @Bindable
    var fingerprintAvailable: Boolean = false
        set(value) {
            field = value

            notifyPropertyChanged(BR.fingerprintAvailable)
        }


    @Bindable
    var versionName = ""
        set(value) {
            field = value

            notifyPropertyChanged(BR.versionName)
        }

    internal var refreshToken: String? = null

    fun init() {
        this.versionName = getApplication<Application>()
            .packageManager.getPackageInfo(getApplication<Application>().packageName, 0).versionName.toString()
    }

    lateinit var onComplete: () -> Unit
    lateinit var onError: (String) -> Unit

    /**
     * Saves an empty PIN, deletes the fingerprint helper's data, then drops the refresh token and
     * logs out with reason=false, whereas the interceptor's 400 path passes true.
     */
    fun exit() {
        val app = getApplication<Application>()

        PinPreferences.setPinCode("", app)
        FingerprintPinCodeHelper.getInstance().delete()

        authService.removeRefreshToken()
        authService.logout(reason = false)
    }

    fun tap1() = add(1)
    fun tap2() = add(2)
    fun tap3() = add(3)
    fun tap4() = add(4)
    fun tap5() = add(5)
    fun tap6() = add(6)
    fun tap7() = add(7)
    fun tap8() = add(8)
    fun tap9() = add(9)
    fun tap0() = add(0)

    /**
     * Once pin holds four digits, further taps are ignored until it is shortened. For example,
     * taps 1, 2, 3, 4 build "1234", which goes to authService.pin before the step for the current
     * mode runs.
     */
    private fun add(i: Int) {
        pincode = false

        if (pin.length == 4) {
            return
        }

        pin += i

        if (pin.length == 4) {
            authService.pin = pin

            when (type) {
                PinMode.Unlock -> processUnlock()
                PinMode.Create -> processCreate()
            }
        }
    }

    /**
     * Outside Create mode, deleting the last digit or tapping on an empty pin sets pincode back to
     * true. For example, "12" → "1" leaves it unchanged, while "1" → "" sets it.
     */
    fun del() {
        if (pin.length == 0) {
            if (type != PinMode.Create) {
                pincode = true
            }
        } else {
            pin = pin.substring(0, pin.length - 1)

            if (pin.length == 0) {
                if (type != PinMode.Create) {
                    pincode = true
                }
            }
        }
    }

    /**
     * Holds the first entry in Create mode, and null or empty means nothing awaits confirmation.
     * Its setter refreshes description.
     */
    private var pinToConfirm: String? = null
        set(value) {
            field = value

            notifyPropertyChanged(BR.description)
        }

    /**
     * Sets only authService.pin, leaving the keypad's pin untouched.
     */
    fun processFingerprint(pin: String?) {
        authService.pin = pin

        processUnlock()
    }

    private fun processCreate() {

        // A mismatch resets pinToConfirm to empty, so the next four digits count as a fresh first
        // entry.
        if (this.pinToConfirm.isNullOrEmpty()) {
            this.description = "Подтвердите PIN"

            this.pinToConfirm = pin
            this.pin = ""
        } else if (pin != pinToConfirm) {
            this.pinToConfirm = ""
            this.pin = ""

            description = "Пинкоды не совпадают. Попробуйте еще раз."
        } else {
            storePinCode()

            authService.pin = pin
            // Throws if refreshToken was never assigned before the PIN is confirmed.
            val refreshToken = this.refreshToken!!
            authService.saveRefreshToken(refreshToken)

            onComplete()
        }
    }

    /**
     * Runs on the io scheduler and reads pin when the callable runs, not when called; failures are
     * only logged.
     */
    private fun storePinCode() {

        addDisposable(
            Single.fromCallable {
                val encodePin = FingerprintPinCodeHelper.getInstance().encodePin(pin)

                PinPreferences.setPinCode(encodePin, getApplication<Application>())

            }.subscribeOn(Schedulers.io())
                .subscribe({}, { Log.e("PinViewModel", "Failed to store PIN", it) })
        )
    }

    /**
     * The refreshed token is discarded by toCompletable. busy is set when subscription starts and
     * is cleared on the main thread however the call ends.
     */
    private fun processUnlock() {

        compositeDisposable.add(
            authService.refreshAccessToken()
                .subscribeOn(Schedulers.io())
                .toCompletable()
                .doOnSubscribe { busy = true }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { busy = false }
                .subscribe({
                    val app = getApplication<Application>()
                    // A PIN is saved here only when none is stored yet.
                    if (PinPreferences.getPinCode(app).isEmpty()) {
                        storePinCode()
                    }

                    onComplete()

                }, {
                    // On failure the entry is cleared and pincode restored, and the error text
                    // falls back to toString when there's no message.
                    pin = ""
                    pincode = true

                    onError(it.message ?: it.toString())

                })
        )

    }
}
