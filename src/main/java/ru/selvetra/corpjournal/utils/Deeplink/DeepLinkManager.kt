/*
 * Turns a URL string or an intent's extras into a DeepLinkRoute and keeps the last successful one
 * in route until reset. The companion's shared instance holds one app-wide route. Both
 * handleDeepLink overloads go through a private parse and write route only on success, so callers
 * read route later and call reset once it is handled.
 */
package ru.selvetra.corpjournal.utils.Deeplink

import android.content.Intent
import android.os.Bundle
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class DeepLinkManager {

    /**
     * A successful parse replaces any earlier route. A failed parse returns false and leaves the
     * earlier route in place. A string URL can't parse (such as another scheme) is a failed parse.
     */
    fun handleDeepLink(url: String): Boolean =
        parse(url)
            ?.let { route = it }
            ?.let { true }
            ?: false

    fun handleDeepLink(intent: Intent): Boolean =
        parse(intent)
            ?.let { route = it }
            ?.let { true }
            ?: false

    var route: DeepLinkRoute? = null
        private set

    fun reset() {
        route = null
    }

    companion object {
        val shared = DeepLinkManager()

        private fun parse(url: String): DeepLinkRoute? {
            // Lowercases the whole string first, so matching ignores case and the game query is
            // passed on lowercased.
            val url = try { URL(url.toLowerCase(Locale.ROOT)) } catch (e: MalformedURLException) { return null }
            val host = url.host
            val path = url.path
            val query = url.query

            return when {
                // Checks run in order and the first match wins: a game host beats any path, and a
                // path containing game beats the hr_ checks, so /game/hr_sick gives
                // GameDeepLinkRoute("").
                host.contains("game-mobile") or host.contains("gameofhomes") -> GameDeepLinkRoute(query ?: "")
                path.contains("game") -> GameDeepLinkRoute("")
                path.contains("hr_references") -> HRDeepLinkRoute.references
                path.contains("hr_smi") -> HRDeepLinkRoute.smi
                path.contains("hr_vacation") -> HRDeepLinkRoute.vacation
                path.contains("hr_sick") -> HRDeepLinkRoute.sick
                else -> null
            }
        }

        private fun parse(intent: Intent): DeepLinkRoute? {
            // No extras means no route, so the intent overload returns false.
            val extras = intent.extras ?: return null

            return when {
                // The post extra is checked before system, so an intent carrying both resolves as
                // a post.
                extras.getString("post") != null -> {
                    // The id is the second part after splitting on "/": "post/42" gives id 42, and
                    // "42" with no slash gives null.
                    extras.getString("post")!!.split("/").let {
                        if (it.count() > 1) PostDeepLinkRoute(it[1]) else null
                    }
                }
                extras.getString("system") != null -> {
                    when (extras.getString("system")) {
                        "hr-portal" -> HRDeepLinkRoute.sapInfo
                        "game_of_homes" -> GameDeepLinkRoute("")
                        else -> null
                    }
                }
                else -> null
            }
        }
    }
}
