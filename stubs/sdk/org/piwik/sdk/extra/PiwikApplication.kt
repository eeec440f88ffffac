// Stand-in for the Piwik (Matomo) Android SDK's PiwikApplication (not served here): an Application
// that builds its one Tracker, on first use, from the config the subclass supplies.
package org.piwik.sdk.extra

import android.app.Application
import org.piwik.sdk.Tracker
import org.piwik.sdk.TrackerConfig

abstract class PiwikApplication : Application() {

    private var trackerInstance: Tracker? = null

    val tracker: Tracker
        @Synchronized get() = trackerInstance ?: Tracker(onCreateTrackerConfig()).also { trackerInstance = it }

    abstract fun onCreateTrackerConfig(): TrackerConfig
}
