// Stand-in for the Piwik (Matomo) Android SDK's Tracker (not served here). Nothing goes over the
// network: each tracked event is kept in memory, with the user id current at tracking time, and
// logged. userId is a plain property (void setter), as the app assigns it.
package org.piwik.sdk

import android.util.Log
import java.util.Collections

class Tracker(val config: TrackerConfig) {

    @Volatile
    var userId: String? = null

    private val events = Collections.synchronizedList(mutableListOf<Map<String, String?>>())

    /** The events tracked so far, oldest first. */
    val trackedEvents: List<Map<String, String?>>
        get() = synchronized(events) { events.toList() }

    internal fun track(event: Map<String, String?>) {
        val recorded = event + ("uid" to userId)
        events.add(recorded)
        Log.d("PiwikTracker", "site ${config.siteId}: $recorded")
    }
}
