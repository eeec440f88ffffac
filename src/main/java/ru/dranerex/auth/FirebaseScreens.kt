/*
 * Process-wide singleton that sends screen views and reading-depth counters to Firebase Analytics,
 * Matomo (Piwik) and Flurry. init must run first: it stores the Piwik application and the Firebase
 * instance, then reports or restores the news and SP depth counters kept in Hawk. putScreen sends
 * every call to Matomo, but sends only a name's first occurrence to Firebase and Flurry. Flurry
 * screens wait in memory until both the full name and user name preferences are known.
 * putNewsVisibleCount keeps the highest count per kind and persists both counters with a
 * timestamp, which the next init compares against today's midnight.
 */
package ru.dranerex.auth

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.preference.PreferenceManager

import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.piwik.sdk.Tracker
import org.piwik.sdk.extra.PiwikApplication
import org.piwik.sdk.extra.TrackHelper

class FirebaseScreens private constructor() {

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException. It supplies
     * both the Matomo tracker and the default SharedPreferences.
     */
    lateinit var context: org.piwik.sdk.extra.PiwikApplication
    private var mFirebase: FirebaseAnalytics? = null
    /**
     * Screen names already sent to Firebase and Flurry during this process's life; it only grows.
     */
    private val screens = mutableListOf<String>()
    /**
     * Highest visible-item counts seen so far for news and SP, restored from Hawk when the stored
     * value dates from today.
     */
    private var newsVisibleCounter = 0
    private var spVisibleCounter = 0
    private val unknownScreensMatomo = mutableListOf<String>()
    /**
     * Flurry screens recorded before both names were known; held only in memory, so they are lost
     * if the process ends first.
     */
    private val unknownsScreensFlurry = mutableListOf<String>()
    private val screensPerSessionWithTime = mutableListOf<Screen>()
    private var screenCheckedAtTime: Screen? = null
    private var screenCheckedAtTimeActivity: Activity? = null

    companion object {
        /**
         * A val named instance would also compile to a JVM getter getInstance(), which clashes
         * with the function below; renaming the getter avoids the clash.
         */
        @get:JvmName("instanceLazy")
        val instance: FirebaseScreens by lazy { Holder.INSTANCE }

        /** The same instance for callers written as getInstance(). */
        fun getInstance(): FirebaseScreens = instance
    }

    /**
     * The holder's object initializer creates the single instance on first access, and the lazy
     * property wraps that.
     */
    private object Holder {
        val INSTANCE = FirebaseScreens()
    }

    fun init(context: org.piwik.sdk.extra.PiwikApplication, firebaseAnalytics: FirebaseAnalytics) {
        this.context = context
        mFirebase = firebaseAnalytics
        // Runs only after mFirebase is set, because the check returns early while it is null.
        checkNewsVisibleCount()
    }

    private fun checkNewsVisibleCount() {
        try {
            val firebaseAnalytics = mFirebase ?: return
            // If either Hawk entry is missing, the method returns and both counters stay at zero.
            val newsVisibleCount =
                Hawk.get<NewsVisibleStatisticObject?>("newsVisibleCount", null) ?: return

            val spVisibleCount =
                Hawk.get<NewsVisibleStatisticObject?>("spVisibleCount", null) ?: return

            val df = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
            // Only the news entry's date is used; the SP entry is assumed to share it, since
            // saveNewsVisibleCounter writes both together.
            val previousDate = df.parse(newsVisibleCount.date) ?: return

            // Today's date with hour, minute and second set to zero, so any stored time from an
            // earlier day compares as smaller.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val currentDate = calendar.time

            //send to Firebase if current date has a day difference with previous
            if (currentDate.time > previousDate.time) {
                Log.d(
                    "FirebaseScreens",
                    "Firebase send news_depth news: ${newsVisibleCount.parseToBundle(previousDate)}"
                )
                Log.d("FirebaseScreens", "Firebase send news_depth SP: ${spVisibleCount.parseToBundle(previousDate)}")

                // Zero counts are skipped, but both entries are still deleted below, so the next
                // day starts fresh.
                if (newsVisibleCount.count > 0) {
                    firebaseAnalytics.logEvent("news_depth", newsVisibleCount.parseToBundle(previousDate))
                }

                if (spVisibleCount.count > 0) {
                    firebaseAnalytics.logEvent("news_depth", spVisibleCount.parseToBundle(previousDate))
                }

                Hawk.delete("newsVisibleCount")
                Hawk.delete("spVisibleCount")
                Log.d("FirebaseScreens", "Firebase send news_depth -------------------------------")
            } else {
                // Continuing from the stored values means later calls must exceed them before
                // anything is saved again.
                newsVisibleCounter = newsVisibleCount.count
                spVisibleCounter = spVisibleCount.count
            }
        } catch (exception: Exception) {
            return
        }
    }

    fun putScreen(name: String) {
        Log.d("FirebaseScreens", "putScreen $name")

        // Matomo runs before the duplicate check, so it receives every call, including repeats.
        sendToMatomo(name)

        // Linear scan of the names already sent; a repeated name stops here, so Firebase and
        // Flurry see each name once per process.
        for (screen in screens) {
            if (screen == name) return
        }

        screens.add(name)
        Log.d("FirebaseScreens: ", "screens.add($name)")

        sendToFirebase(name)
        sendToFlurry(name)
    }

    fun putNewsVisibleCount(count: Int, isNews: Boolean = false, isSp: Boolean = false) {
        // Only the first matching branch applies, and a count that does not exceed the current
        // value saves nothing. With a news counter of 5, putting 3 returns, while putting 8 sets 8
        // and saves.
        when {
            isNews && count > newsVisibleCounter -> {
                newsVisibleCounter = count
            }
            isSp && count > spVisibleCounter -> {
                spVisibleCounter = count
            }
            else -> {
                return
            }
        }
        val log = when {
            isNews -> "news"
            isSp -> "sp"
            else -> "ну хз, что это"
        }
        Log.d("FirebaseScreens", "putNewsVisibleCount $count, $log")
        // Both counters are rewritten with the current time, which moves the date that the next
        // init compares against.
        saveNewsVisibleCounter()
    }

    fun putMatomoInteraction(name: String, interaction: String, piece: String? = null, target: String? = null) {
        // Builds a Matomo content interaction event; a null piece or target is passed through as
        // given.
        TrackHelper.track().interaction(name, interaction)
            .piece(piece)
            .target(target)
            .with(getMatomoTracker())
        Log.d("FirebaseScreens: ", "putMatomoInteraction(name: $name, interaction: $interaction, piece: $piece, target: $target)")
    }

    fun putImpression(name: String, piece: String? = null, target: String? = null) {
        // Sends a Matomo content impression with the same optional piece and target.
        TrackHelper.track().impression(name)
            .piece(piece)
            .target(target)
            .with(getMatomoTracker())
        Log.d("FirebaseScreens: ", "putImpression(name: $name, piece: $piece, target: $target)")
    }

    // перменная трэкера
    private fun getMatomoTracker(): Tracker {
        // Sets the user id only when FULL_NAME holds a value other than the "Unknown" default and
        // differs from the current id, so repeated calls leave the tracker untouched.
        val tracker = context.tracker
        val fulltName = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("FULL_NAME", "Unknown")
        if (fulltName != "Unknown" && tracker.userId != fulltName) {
            tracker.userId = fulltName
            Log.d("FirebaseScreens: ", "Matomo set userId:  ${tracker.userId}")
        }
        return tracker
    }

    private fun setScreenTime(newScreen: Screen?, activity: Activity?) {
        Log.d("FirebaseScreens", "setScreenTime - ${newScreen?.name ?: "null}"}")

        val screenCheckedAtTime = screenCheckedAtTime
        if (screenCheckedAtTime != null) {
            val screenName = screenCheckedAtTime.name
            val screenTime = (Date().time - screenCheckedAtTime.time) / 1000 // s
            if (screenTime > 0)
                Log.d("FirebaseScreens", "Send screen to Matomo putImpression: $screenName ($screenTime сек)")

            for (screen in screensPerSessionWithTime) {
                if (screen.name == screenName) {
                    screen.time += screenTime
                    saveData()
                    this.screenCheckedAtTime = newScreen
                    this.screenCheckedAtTimeActivity = activity
                    return
                }
            }
            screensPerSessionWithTime.add(Screen(screenName, screenTime))
            Log.d("FirebaseScreens", "setScreenTime - screens_per_session_with_time.add - $screenName, $screenTime")
        }
        if (newScreen?.name != null) {
            this.screenCheckedAtTime = newScreen
            this.screenCheckedAtTimeActivity = activity
            Log.d("FirebaseScreens", "setScreenTime - new screen - ${newScreen.name}")
        }
        saveData()
    }

    private fun saveData() {
        val name = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("USER_NAME", "Unknown")
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(Date())
        var json = "{\n" +
                "\"user\":\"$name\",\n" +
                "\"platform\":\"android\",\n" +
                "\"date\":\"$currentDate\",\n" +
                "\"screens\": ["

        var logText = "saveData screens_per_session_with_time\n"

        for (screen in screensPerSessionWithTime) {
            logText += "${screen.name}:${screen.time}"
            json += "\n{\n" +
                    "\"name\": \"${screen.name}\",\n" +
                    "\"time\": ${screen.time}\n" +
                    "},"
        }
        if (json.endsWith(",")) json = json.substring(0, json.length - 1)
        json += "\n]\n}"
        Log.d("FirebaseScreens", logText)
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("ANALYTICS_SCREENS", json)
            .apply()
    }

    private fun sendToFirebase(screen: String) {
        val bundle = Bundle()
        bundle.putString("screen", screen)
        // The !! calls need init to have run first; otherwise they throw NullPointerException.
        mFirebase!!.setUserProperty("возраст", "0")
        mFirebase!!.logEvent("screen_analytics", bundle)
        Log.d("FirebaseScreens", "Firebase screen:  $screen")
    }

    private fun sendToMatomo(screen: String) {
        val tracker = getMatomoTracker()
        //сначала отсылаем скрины, которые были в очереди, потом текущий скрин
        if (unknownScreensMatomo.size > 0) {
            for (unknownScreen in unknownScreensMatomo) {
                TrackHelper.track().screen(unknownScreen).with(tracker)
                Log.d("FirebaseScreens", "Matomo send unknowns_screen: $unknownScreen")
            }
            Log.d("FirebaseScreens", "Matomo send unknowns_screens (count): ${unknownScreensMatomo.size}")
            unknownScreensMatomo.clear()
        }

        TrackHelper.track().screen(screen).with(tracker)
        Log.d("FirebaseScreens", "Matomo screen:  $screen")
    }

    private fun sendToFlurry(screen: String) {
        val fullName = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("FULL_NAME", "Unknown")

        val userName = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("USER_NAME", "Unknown")
        // Both preferences must differ from their "Unknown" default before anything reaches
        // Flurry; otherwise the screen is only queued.
        if (fullName != "Unknown" && userName != "Unknown") {
            // The Flurry user id is the USER_NAME value, while each event carries FULL_NAME as
            // full_name.
            FlurryAgent.setUserId(userName.toString())
            Log.d("FirebaseScreens", "Flurry set userId:  $userName")
            if (unknownsScreensFlurry.size > 0) {
                for (unknownScreen in unknownsScreensFlurry) {
                    val map = HashMap<String, String>()
                    map["screen"] = unknownScreen
                    map["full_name"] = fullName!!
                    FlurryAgent.logEvent("screen_analytics", map)
                    Log.d(
                        "FirebaseScreens",
                        "Flurry send unknowns_screen: $unknownScreen, full_name = $fullName, username = $userName"
                    )
                }
                Log.d("FirebaseScreens", "Flurry send unknowns_screens (count): ${unknownsScreensFlurry.size}")
                // Cleared after the flush, so each queued screen is logged once, ahead of the
                // current one.
                unknownsScreensFlurry.clear()
            }

            // до event приходит когда авторизован и есть имя - отсылаем сразу
            val map = HashMap<String, String>()
            map["screen"] = screen
            map["full_name"] = fullName!!
            FlurryAgent.logEvent("screen_analytics", map)
            Log.d("FirebaseScreens", "Flurry screen:  $screen, full_name = $fullName, username = $userName")
        } else {
            //не авторизован в приложении
            // скрины не отправляем, храним в очереди
            unknownsScreensFlurry.add(screen)
        }
    }

    private fun saveNewsVisibleCounter() {
        val df = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
        val currentDate = df.format(Calendar.getInstance().getTime())
        Log.d("FirebaseScreens", "SAVE newsVisibleCount:  $newsVisibleCounter, $currentDate, Новости")
        Log.d("FirebaseScreens", "SAVE spVisibleCount:  $spVisibleCounter, $currentDate, SalesPortal")
        // Stored under fixed keys with fixed labels; checkNewsVisibleCount reads these same keys
        // back and deletes them.
        Hawk.put("newsVisibleCount", NewsVisibleStatisticObject(newsVisibleCounter, currentDate, "Новости"))
        Hawk.put("spVisibleCount", NewsVisibleStatisticObject(spVisibleCounter, currentDate, "SalesPortal"))
    }
}
