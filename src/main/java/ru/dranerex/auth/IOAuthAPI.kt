/*
 * Retrofit declarations for the OAuth server. Three form-encoded POSTs to oauth/token differ only
 * in their grant fields: password, username plus otp, or refresh token. Each takes an
 * Authorization header and emits an OAuthTokenResponse. The passcode POST sends the username as a
 * query parameter and completes without a body.
 */
package ru.dranerex.auth

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IOAuthAPI {

    @FormUrlEncoded
    @POST("oauth/token")
    fun getTokensByPassword(
        @Header("Authorization") authorization: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Single<OAuthTokenResponse>

    /**
     * grantType defaults to username_otp here as well. Because the required refreshToken follows
     * it, callers must pass refreshToken by name to keep that default.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getTokens(
        @Header("Authorization") basicAuthHeader: String,
        @Field("grant_type") grantType: String = "username_otp",
        @Field("refresh_token") refreshToken: String
    ): Single<OAuthTokenResponse>

    @FormUrlEncoded
    @POST("oauth/token")
    fun getTokensByOtp(
        @Header("Authorization") authorization: String,
        @Field("username") username: String,
        @Field("otp") otp: String,
        @Field("grant_type") grantType: String = "username_otp"
    ): Single<OAuthTokenResponse>

    //получение кода
    @POST("passcode")
    fun sendCode(
        @Header("Authorization") basicAuthHeader: String,
        @Query("username") username: String
    ): Completable
}
