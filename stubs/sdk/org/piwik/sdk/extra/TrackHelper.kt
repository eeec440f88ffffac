// Stand-in for the Piwik (Matomo) Android SDK's TrackHelper (not served here): builds screen,
// content-interaction and content-impression events and hands them to a Tracker.
package org.piwik.sdk.extra

import org.piwik.sdk.Tracker

class TrackHelper private constructor() {

    fun screen(path: String): Screen = Screen(path)

    fun interaction(contentName: String, interaction: String): ContentInteraction =
        ContentInteraction(contentName, interaction)

    fun impression(contentName: String): ContentImpression = ContentImpression(contentName)

    class Screen internal constructor(private val path: String) {
        fun with(tracker: Tracker) {
            tracker.track(mapOf("type" to "screen", "path" to path))
        }
    }

    class ContentInteraction internal constructor(
        private val contentName: String,
        private val interaction: String
    ) {
        private var piece: String? = null
        private var target: String? = null

        fun piece(piece: String?): ContentInteraction = apply { this.piece = piece }

        fun target(target: String?): ContentInteraction = apply { this.target = target }

        fun with(tracker: Tracker) {
            tracker.track(
                mapOf(
                    "type" to "interaction", "name" to contentName, "interaction" to interaction,
                    "piece" to piece, "target" to target
                )
            )
        }
    }

    class ContentImpression internal constructor(private val contentName: String) {
        private var piece: String? = null
        private var target: String? = null

        fun piece(piece: String?): ContentImpression = apply { this.piece = piece }

        fun target(target: String?): ContentImpression = apply { this.target = target }

        fun with(tracker: Tracker) {
            tracker.track(
                mapOf("type" to "impression", "name" to contentName, "piece" to piece, "target" to target)
            )
        }
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
