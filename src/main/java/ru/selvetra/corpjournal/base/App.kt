/*
 * Sets up analytics, crash reporting and helper libraries, builds the Dagger AppComponent and
 * hooks the auth service's login and logout steps. onCreate must build appComponent before plus,
 * getMainComponent or authComponent are used, because the lateinit field throws until it is set.
 * Before login the account is fetched and an alarm is set for the next work anniversary. The alarm
 * broadcasts to AnniversaryNotificationReceiver, which posts the prebuilt notification. Logout
 * opens LoginActivity and finishes the last resumed activity.
 */
package ru.selvetra.corpjournal.base

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex

import com.flurry.android.FlurryAgent
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crash.FirebaseCrash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.orhanobut.hawk.Hawk

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Calendar

import org.piwik.sdk.TrackerConfig
import org.piwik.sdk.extra.PiwikApplication
import org.threeten.bp.LocalDateTime

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.main.MainActivity
import ru.selvetra.corpjournal.ui.main.MainComponent
import ru.selvetra.corpjournal.ui.main.MainModule
import ru.selvetra.corpjournal.ui.start.StartActivity
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.AuthModule
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.HasAuthComponent
import ru.dranerex.auth.login.LoginActivity

import timber.log.Timber

open class App : PiwikApplication(), HasAuthComponent {

    private val flurryApiKey = "YOUR_FLURRY_API_KEY"
    private var firebaseAnalytics:FirebaseAnalytics? = null
    private var sAnalytics: GoogleAnalytics? = null
    private var sTracker: Tracker? = null

    override fun onCreateTrackerConfig(): TrackerConfig {
        return TrackerConfig.createDefault(
            "https://matomo.corp.example/piwik.php",
            19
        )
    }
    private var currentActivity: Activity? = null
    private lateinit var appComponent: AppComponent
    /**
     * Lazily created subgraph shared by plus and getMainComponent, so both hand out the same
     * instance once it exists.
     */
    private var mainComponent: MainComponent? = null

    /**
     * AppComponent extends AuthComponent, so the auth library resolves its dependencies from this
     * same singleton graph.
     */
    override val authComponent get() = appComponent

    /**
     * Runs after a successful login: it stores the version code and then opens MainActivity.
     * NEW_TASK is required because startActivity is called from the application context rather
     * than an activity.
     */
    override fun afterAuth() {
        saveAppVersion()
        val intent1 = Intent(this, MainActivity::class.java)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent1)
    }

    /**
     * MultiDex has to be installed here, before onCreate, so the setup code that follows can load
     * classes from secondary dex files.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    /**
     * Builds the MainModule subcomponent on the first call and returns the cached one afterwards;
     * appComponent must already be built by onCreate.
     */
    fun plus(): MainComponent {
        if (mainComponent == null)
            mainComponent = appComponent.plus(MainModule())
        return mainComponent!!
    }

    val applicationComponent get() = appComponent


    protected open fun createHomnetModule(): HomnetModule {
        return HomnetModule(
            getString(R.string.homnet_server_url),
            getString(R.string.homnet_api_url),
            getString(R.string.sap_dms),
            getString(R.string.wfm),
            getString(R.string.game),
            getString(R.string.hr_portal))
    }

    /**
     * Joins versionName and versionCode; for example versionName 2.3 with versionCode 57 gives
     * "2.3 (57)".
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionInfo(): String {
        val appVersion = getPackageManager().getPackageInfo(packageName, 0).versionName
        val buildNumber = getPackageManager().getPackageInfo(packageName, 0).versionCode.toString()
        return "$appVersion ($buildNumber)"
    }

    /**
     * Puts the application version, the Android release and API level, and the manufacturer,
     * brand, model and core count each on its own line.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDeviceInformation(): String {
        val appVersionInfo = getAppVersionInfo();

        var message: String
        message = "\n" + " Application: " + appVersionInfo;

        message = message + "\n" + " Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")  ";
        message = message + "\n" + " Device:  " + Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + " (" + Runtime.getRuntime().availableProcessors() + " cores)"

        // The header is prepended last, so it comes first, with blank lines between its message
        // label and the developer-information heading.
        message = "\n Сообщение:\n\n\n\n\n\n *Информация для разработчика*" + message

        return message;

    }

    fun getMainComponent(): MainComponent {
        if (mainComponent == null) {
            mainComponent = appComponent.plus(MainModule())
        }
        return mainComponent as MainComponent
    }

    override fun onCreate() {
        super.onCreate()
        // FirebaseApp is initialized before the Firebase analytics, Crashlytics and messaging
        // calls below that depend on it.
        FirebaseApp.initializeApp(this)
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        this.sAnalytics = GoogleAnalytics.getInstance(this)
        FirebaseCrashlytics.getInstance().sendUnsentReports()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .build(this, flurryApiKey)
        RxPaparazzo.register(this).withFileProviderPath("Pictures/");
        // Loads the time zone data that LocalDateTime.now in the beforeLogin hook relies on.
        AndroidThreeTen.init(this)
        Hawk.init(this).build()
        if (firebaseAnalytics != null) {
            FirebaseScreens.getInstance().init(this, (firebaseAnalytics as FirebaseAnalytics))
        }

        if (0 != applicationInfo.flags and  ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        FirebaseMessaging.getInstance().subscribeToTopic("posts")
        // Errors that RxJava cannot deliver to any subscriber go to handleError instead of the
        // default path, which passes them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { handleError() }

        val dServerUrl = getString(R.string.oauth_server_url)
        // The graph gets AppModule, AuthModule with the OAuth server URL and the start and login
        // activity classes, and the HomnetModule from createHomnetModule.
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .authModule(
                        AuthModule(
                                dServerUrl,
                                this,
                                StartActivity::class.java, LoginActivity::class.java))
                .homnetModule(createHomnetModule())
                .build()

        // Sets a one-shot alarm that broadcasts to AnniversaryNotificationReceiver with
        // notification id 1. RTC_WAKEUP treats the delay argument as an absolute wall-clock time
        // in epoch milliseconds and wakes the device to deliver it.
        fun scheduleNotification(app: App, notification: Notification, delay: Long) {
            app.apply {
                val notificationIntent = Intent(this, AnniversaryNotificationReceiver::class.java)
                notificationIntent.putExtra(AnniversaryNotificationReceiver.NOTIFICATION_ID, 1)
                notificationIntent.putExtra(AnniversaryNotificationReceiver.NOTIFICATION, notification)
                // Request code 0 with FLAG_CANCEL_CURRENT cancels the pending intent from any
                // earlier call, so a later login replaces the alarm instead of adding a second
                // one.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT
                )
                val alarmManager = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                alarmManager.set(AlarmManager.RTC_WAKEUP, delay, pendingIntent)
            }
        }

        // Builds an auto-cancelling notification on channel "test", which the receiver creates on
        // Android O and later before posting.
        fun getNotification(app: App, title: String, content: String): Notification {
            val builder = NotificationCompat.Builder(app, "test")
            builder.apply {
                setContentTitle(title)
                setContentText(content)
                setSmallIcon(R.drawable.ic_notification)
                setAutoCancel(true)
                setChannelId("test")
            }
            return builder.build()
        }

        appComponent.apply {
            val app = this@App
            // Before login, schedule the work anniversary notification from the account's employment date
            this.authService.beforeLogin = { _ ->
                val a = this.getPublisherService().fetchMe()
                    .doOnError { t -> run { Timber.e(t) } }
                    .doOnSuccess { account ->
                        run {
                            val now = LocalDateTime.now()
                            // An account without an employment date gets no alarm, and the fetch
                            // still completes successfully.
                            if (account.employDate != null) {
                                // Parsing needs ISO local date-time text, and a parse failure
                                // thrown here turns the Completable into an error. withYear moves
                                // a leap day to the last valid day of February in a non-leap year,
                                // and the time is fixed at 11:30:00.
                                var employDate = LocalDateTime.parse(account.employDate)
                                    .withYear(LocalDateTime.now().year)
                                    .withHour(11)
                                    .withMinute(30)
                                    .withSecond(0)
                                // If this year's anniversary at 11:30 has already passed, even
                                // earlier today, the alarm moves to the same day next year.
                                if (employDate.isBefore(now)) {
                                    employDate = employDate.plusYears(1)
                                }
                                // Converts to epoch milliseconds in the default time zone.
                                // Calendar months run from 0 to 11, so monthValue 3 becomes 2.
                                val calendar = Calendar.getInstance()
                                calendar.set(
                                    employDate.year,
                                    employDate.monthValue - 1,
                                    employDate.dayOfMonth,
                                    employDate.hour,
                                    employDate.minute
                                )
                                // The doOnError above only logs, so a failed fetch still reaches
                                // the login flow as an error.
                                val time = calendar.getTimeInMillis()

                                // The account helper receives the computed date-time as text. When
                                // it returns non-null, element 0 is used as the notification title
                                // and element 1 as its text.
                                val cont = account.getAnniversaryTitleAndBody(employDate.toString())
                                if (cont != null) {
                                    scheduleNotification(app, getNotification(app, cont[0], cont[1]), time)
                                }
                            }

                        }
                    }.toCompletable()
                a
            }
            // On logout, runs on the main thread: it opens LoginActivity with the application
            // context and finishes the activity last resumed, if there is one.
            this.authService.beforeLogout {
                val app = this@App
                Completable.fromAction {
                    if (!this.authService.wasAuthorized || !this.authService.isRefreshTokenExpired)
                        Single
                                .fromCallable {
                                    run {
                                    }
                                }
                                .subscribeOn(Schedulers.computation())
                                .subscribe()

                    LoginActivity.start(app)
                    currentActivity?.finish()
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
            }
        }


        // Keeps currentActivity for the logout hook. It is set on resume and cleared on destroy
        // only if it is still the same instance, so an older activity that is finishing cannot
        // clear a newer one.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }
        })


    }

    private fun handleError() {
    }

    /**
     * Stores versionCode as text through PrefsUtil. Any failure is printed and ignored, so
     * afterAuth still goes on to start MainActivity.
     */
    private fun saveAppVersion() {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionCode
            PrefsUtil.setAppVersion(this, versionName.toString())
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Verbose and debug logs are dropped, and every other message goes to both crash logs. For
     * error logs the throwable is recorded as an exception, and for warnings its stack trace is
     * logged as text. For info and assert logs only the message is kept.
     */
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }
            FirebaseCrashlytics.getInstance().log(message)
            com.google.firebase.crash.FirebaseCrash.log(message)
            if (t != null) {
                when (priority) {
                    Log.ERROR -> {
                        FirebaseCrashlytics.getInstance().recordException(t)
                        com.google.firebase.crash.FirebaseCrash.report(t)
                    }
                    Log.WARN -> {
                        val sw = StringWriter()
                        val pw = PrintWriter(sw)
                        t.printStackTrace(pw)
                        FirebaseCrashlytics.getInstance().log("$sw")
                        com.google.firebase.crash.FirebaseCrash.log("${t.localizedMessage!!}\n$sw")
                    }
                }
            }
        }
    }
}
