// Stand-in for play-services-gcm's GcmTaskService (not served here), the base of birbit jobqueue's
// GcmJobSchedulerService. A started service: each start command runs onRunTask on a worker thread
// with the tag and extras from the intent, then stops that start.
package com.google.android.gms.gcm

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class GcmTaskService : Service() {

    /** Runs one task; returns 0 on success, 1 to reschedule, 2 on failure. */
    abstract fun onRunTask(params: TaskParams): Int

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val params = TaskParams(
            intent?.getStringExtra(EXTRA_TAG) ?: "",
            intent?.getBundleExtra(EXTRA_EXTRAS) ?: Bundle()
        )
        Thread({
            try {
                onRunTask(params)
            } finally {
                stopSelf(startId)
            }
        }, "GcmTaskService-" + params.tag).start()
        return START_NOT_STICKY
    }

    companion object {
        const val EXTRA_TAG = "tag"
        const val EXTRA_EXTRAS = "extras"
    }
}
