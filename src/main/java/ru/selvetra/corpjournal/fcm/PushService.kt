/*
 * Turns incoming Firebase pushes that carry a notification payload into a single system
 * notification. onMessageReceived reads the "system" and "post" data keys and passes them with the
 * payload to sendNotification. sendNotification picks the target screen, wraps it in a
 * PendingIntent, registers the channel on API 26 and higher, and posts the notification. Every
 * push reuses notification id 0 and PendingIntent request code 0, so a new push replaces the
 * notification on screen.
 */
package ru.selvetra.corpjournal.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrservices.HRServicesActivity
import ru.selvetra.corpjournal.ui.main.MainActivity

class PushService : FirebaseMessagingService() {

    private val NOTIFICATION_CHANNEL_ID = "home_notification_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.run {

            data.isEmpty()
            // A missing "system" key yields the string "null" rather than null, which matches no
            // branch below and leaves the MainActivity intent unchanged.
            val system = data["system"].toString()

            // Data-only messages, which have no notification payload, post nothing.
            notification?.run { sendNotification(this, this@PushService, system, data["post"]) }
        }
    }

    private fun sendNotification(
        item: RemoteMessage.Notification,
        context: Context,
        system: String?,
        post: String? = null
    ) {

        // A "post" value is read by DeepLinkManager when MainActivity starts.
        var intent = Intent(context, MainActivity::class.java).putExtra("post", post)

        // For "game_of_homes" the url extra is that same key string. "hr-portal" swaps in a new
        // HRServicesActivity intent, so the post extra set above is dropped.
        system?.let {intentS ->

            when (intentS) {
                "game_of_homes" -> intent.putExtra("url", intentS)
                "hr-portal" -> {
                    intent = Intent(context, HRServicesActivity::class.java)
                    intent.putExtra("url", getString(R.string.sap_info))
                    intent.putExtra("title", getString(R.string.hr_info))
                }
                else -> {}
            }

        }


        // With request code 0 and FLAG_UPDATE_CURRENT, this intent's extras overwrite those of any
        // earlier pending intent for the same target.
        val pendIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        );


        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        // Create the NotificationChannel on API 26 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = context.applicationInfo.loadLabel(context.packageManager)
            val descriptionText: String? = null
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel name is the app label and the description is left empty; re-registering
            // an existing id only updates those texts.
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            mChannel.description = descriptionText
            mChannel.enableLights(true)
            mChannel.lightColor = Color.BLUE
            // Waits 0 ms, then vibrates and pauses 100 ms in turn, giving three short pulses; the
            // builder repeats the pattern for devices below API 26.
            mChannel.vibrationPattern = longArrayOf(0, 100, 100, 100, 100, 100)
            mChannel.enableVibration(true)

            try {
                // Register the channel with the system
                notificationManager.createNotificationChannel(mChannel)
            }catch (e: IllegalArgumentException){
                // a failed channel registration is logged
                Log.e("PushService", "Notification channel registration failed", e)
            }


        }

        val mBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setVibrate(longArrayOf(0, 100, 100, 100, 100, 100))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(item.body))
            .setColor(ContextCompat.getColor(this, R.color.accent_color))
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentTitle(item.title)
            .setContentIntent(pendIntent)
            .setAutoCancel(true)
            .setContentText(item.body);

        // A fixed id of 0 makes each push replace the previous notification instead of stacking.
        notificationManager.notify(0, mBuilder.build())
    }
}
