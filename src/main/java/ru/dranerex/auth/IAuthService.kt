/*
 * Contract for the authentication service. It covers one-time-code sign-in through sendCode and
 * login, access-token refresh, creation of an OkHttp interceptor and an OAuthAuthenticator, and
 * the token, PIN, WFM and bypass state. beforeLogin is a replaceable function that maps a username
 * to a Completable. beforeLogout registers a callback, and auth takes an Activity with showMain
 * defaulting to true.
 */
package ru.dranerex.auth

import android.app.Activity

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.Interceptor

interface IAuthService {
    val isLoggedIn: Boolean
    val wasAuthorized: Boolean
    val isRefreshTokenExpired: Boolean
    var dmsRefreshToken: String
    var pin: String?
    var isWfm: Boolean
    var bypass: Boolean
    val accessToken: String
    val refreshToken: String
    val isOnMaternityLeave: Boolean
    val showMainAfterAuth: Boolean
    val fullName: String?
    val version: String

    var beforeLogin: (username: String) -> Completable

    fun sendCode(username: String): Completable
    fun login(username: String, code: String): Single<OAuthTokenResponse>
    fun refreshAccessToken(): Single<OAuthTokenResponse>
    fun createAuthInterceptor(): Interceptor
    fun createAuthenticator(): OAuthAuthenticator
    fun saveRefreshToken(refreshToken: String)
    fun removeRefreshToken()
    fun setWfmStatus(state: Boolean)
    fun logout(reason: Boolean)
    fun beforeLogout(beforeLogout: () -> Unit)
    fun clear()
    fun auth(activity: Activity, showMain: Boolean = true)
}
