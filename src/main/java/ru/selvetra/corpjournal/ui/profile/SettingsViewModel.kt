/*
 * Backs the settings screen through data binding. It holds bindable text and the push-notification
 * flag, and stores that flag in Hawk under "SETTINGS_PUSH". It also handles logout, sharing the
 * app and mailing support. Work that needs the UI or package data goes through lambdas the hosting
 * activity assigns (showError, onSettingsInit, getAppVersionInfo), while authService and
 * publisherService come from injection. All of these must be set before init or any action runs.
 * The share and support actions each log a Firebase SHARE event, then open a chooser from the
 * application context.
 */
package ru.selvetra.corpjournal.ui.profile

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.Bindable

import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.utils.DatabindingObservable
import ru.dranerex.auth.IAuthService

class SettingsViewModel(
        app: Application
) : DatabindingObservable(app) {
    /**
     * Set by the host; called only when no app can take the support mail.
     */
    lateinit var showError: (message: String) -> Unit
    @Inject
    lateinit var authService: IAuthService
    @Inject
    lateinit var publisherService: IPublisherService


    /**
     * Receives the flag that init has just read from storage.
     */
    lateinit var onSettingsInit: (pushActivated: Boolean) -> Unit
    /**
     * Called each time the support mail body is built, not cached.
     */
    lateinit var getAppVersionInfo: () -> String

    var notificationActivatedString = "Уведомления включены"
    var notificationNotActivatedString = "Уведомления выключены"
    /**
     * Each setter below reports a numeric binding property id so bound views refresh after the
     * change.
     */
    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(95)
        }
    @get:Bindable
    var pushActivated: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(95)
        }
    @get:Bindable
    var versionText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(103)
        }
    fun init() {
        // Defaults to true when nothing is stored yet, matching the field's initial value.
        pushActivated = Hawk.get("SETTINGS_PUSH", true)
        onSettingsInit(pushActivated)
    }

    fun exit(v: View) {
        // Ends the session through authService; the clicked view is ignored.
        authService.logout(false)
    }
    fun shareApp(v: View) {
        val app = getApplication<Application>()

        val bundle = Bundle()
        // The two parameters tell this tap apart from the support tap, which logs the same SHARE
        // event.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Ещё")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Поделиться приложением")

        FirebaseAnalytics.getInstance(getApplication()).logEvent(
            FirebaseAnalytics.Event.SHARE,
            bundle
        )

        val sendIntent = Intent()
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, "Привет!\n" +
                    "Смотри какое классное у нас приложение для сотрудников Acme Finance!\n" +
                    "Ссылка на скачивание для iOS (ссылка https://links.example/app-ios)\n" +
                    "Ссылка на скачивание для Android (ссылка https://links.example/app-android)"
        )
        sendIntent.type = "text/plain"

        val intent = Intent.createChooser(
            sendIntent,
            "Поделиться приложением"
        )
        // The chooser is started from the Application context, not an Activity, and without
        // FLAG_ACTIVITY_NEW_TASK startActivity throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }
    fun mailToSupport(v: View) {
        val app = getApplication<Application>()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Ещё")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Поддержка")

        FirebaseAnalytics.getInstance(getApplication()).logEvent(
            FirebaseAnalytics.Event.SHARE,
            bundle
        )

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example") /* recipients */)
        // Falls back to a generic word when no profile is loaded, so the subject always ends with
        // a name part.
        val user = publisherService.me?.fullName ?: "пользователя"
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "(Android) Сообщение в поддержку от $user"
        )
        sendIntent.putExtra(Intent.EXTRA_TEXT, getDeviceInformation())
        val intent = Intent.createChooser(
            sendIntent,
            app.getString(R.string.go_to_mail_app)
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If nothing handles ACTION_SEND, the launch throws ActivityNotFoundException, which is
        // turned into a message through showError.
        try {
            app.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showError("На устройстве не найдено ни одного почтового приложения")
        }
    }

    /**
     * Gives blank lines for the user's text, then the app version from getAppVersionInfo, the
     * Android release and API level, and the manufacturer, brand, model and core count.
     */
    private fun getDeviceInformation(): String = "\n" +
            " Сообщение:\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            " *Информация для разработчика*" +
            "\n" +
            " Application: ${getAppVersionInfo()}" +
            "\n" +
            " Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})  \n" +
            " Device:  ${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL} (${Runtime.getRuntime().availableProcessors()} cores)"


    /**
     * The view must be a SwitchCompat, or the cast throws. Only the stored value changes here;
     * pushActivated keeps what init read until init runs again.
     */
    fun switchNotification(view: View) {
        val checkBox = view as SwitchCompat
        Hawk.put("SETTINGS_PUSH", checkBox.isChecked)
    }
}
