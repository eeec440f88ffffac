/*
 * Keeps one refresh token string in the private shared preferences file "oauth", under a fixed
 * key.
 */
package ru.dranerex.auth

import android.content.Context

internal class AppStorage(context: Context) {
    private val preferences = context.getSharedPreferences("oauth", Context.MODE_PRIVATE)

    private val REFRESH_TOKEN_KEY
        get() = "refresh_token_new"

    var refreshToken: String?
        get() = preferences.getString(REFRESH_TOKEN_KEY, null)
        set(value) {
            // apply() updates memory at once and writes to disk in the background; setting null
            // removes the key.
            preferences.edit().putString(REFRESH_TOKEN_KEY, value).apply()
        }

    fun removeRefreshToken() {
        preferences.edit().remove(REFRESH_TOKEN_KEY).apply()
    }
}
