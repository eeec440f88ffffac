/*
 * Adds headers to each outgoing OkHttp request, reading the token from the service on every call.
 * With no access token, only Connection: close is set. Otherwise it also sets Authorization Bearer
 * and a User-Agent built from the service version.
 */
package ru.dranerex.auth

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Basic interceptor that adds our auth token to requests.
 */
class OAuthInterceptor(private val service: IAuthService) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            chain.request().url().uri().path

            val accessToken = service.accessToken
            // Requests without a token still go out unauthenticated rather than failing here.
            if (accessToken.isEmpty()) {
                val newRequest = chain.request().newBuilder()
                    .header("Connection", "close")
                    .build()
                return chain.proceed(newRequest)
            }

            val version = service.version

            // A version of 2.1 gives OurHome/2.1 (Android).
            val userAgent = "OurHome/$version (Android)"
            val newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .header("User-Agent", userAgent)
                .header("Connection", "close")
                .build()

            return chain.proceed(newRequest)
        } catch (e: Exception) {
            throw e
        }
    }
}
