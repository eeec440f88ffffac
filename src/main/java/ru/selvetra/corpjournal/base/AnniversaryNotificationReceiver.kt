/*
 * Posts a notification delivered by an alarm broadcast. The sender puts a ready Notification and
 * an int id into the intent extras under the two companion keys, and onReceive posts that
 * notification unchanged.
 */
package ru.selvetra.corpjournal.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class AnniversaryNotificationReceiver : BroadcastReceiver(){
    companion object {
        var NOTIFICATION_ID = "notification-id"
        var NOTIFICATION = "notification"
    }
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION)
        val id = intent.getIntExtra(NOTIFICATION_ID, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification only shows on an existing channel, so channel "test"
            // is created here; it matches the channel id that App.getNotification builds with.
            notificationManager.createNotificationChannel(NotificationChannel("test", "test", NotificationManager.IMPORTANCE_HIGH))
        }
        notificationManager.notify(id, notification)
    }

}
