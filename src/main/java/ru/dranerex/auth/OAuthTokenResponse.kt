/*
 * Gson target for a token JSON reply. Any lateinit field whose key is absent throws when read.
 */
package ru.dranerex.auth

import com.google.gson.annotations.SerializedName

class OAuthTokenResponse {
    @SerializedName("access_token")
    lateinit var accessToken: String

    @SerializedName("token_type")
    lateinit var tokenType: String

    @SerializedName("expires_in")
    var expiresInSeconds: Int = 0
    lateinit var jti: String

    @SerializedName("refresh_token")
    lateinit var refreshToken: String
    lateinit var scope: String
}
