// Stand-in for the Piwik (Matomo) Android SDK's TrackerConfig (not served here): where a tracker
// would report and for which site.
package org.piwik.sdk

class TrackerConfig(val apiUrl: String, val siteId: Int, val trackerName: String) {

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerConfig =
            TrackerConfig(apiUrl, siteId, "Default Tracker")
    }
}
