package ru.dranerex.auth

import java.net.URI
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * OAuth authenticator that incorporates the token into our requests and also handles the case where
 * our authentication does go stale.
 */
class OAuthAuthenticator(private val service: IAuthService): Authenticator {

    private fun responseCount(response: Response): Int {
        var r: Response? = response
        var result = 1
        while (r?.priorResponse() != null) {
            r = r.priorResponse()
            result++
        }
        return result
    }

    override fun authenticate(route: Route?, response: Response?): Request? {
        val accessToken = service.accessToken
        // The token was already sent once and refused: give up instead of resending it.
        if (accessToken.isEmpty() && service.refreshToken.isEmpty() || response != null && responseCount(response) > 1) {
            return null
        }

        val url: URI? = route?.address()?.url()?.uri()

        if (url?.path?.contains("dms/auth/external/token") == true) {
            return response?.request()?.newBuilder()?.build()
        }

        try {
            //Проверка что jwt просрочено приходит с запроса на journal с wwwAuth: expired
            val url = response?.request()?.url()?.uri()
            if (response != null && url?.path?.contains("journal") == true) {
                if(response.code() == 401){ //code = 401
                    val authHeaders = response.headers().values("WWW-Authenticate")
                    val isExpired = authHeaders.any{ it.contains("expired") }

                    if (isExpired) {
                        // Токен просрочен, запускаем инвалидацию
                        service.logout(false)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }

        val token = service.accessToken
        val version = service.version
        val userAgent = "OurHome/$version (Android)"
        return response?.request()
            ?.newBuilder()
            ?.header("Authorization", "Bearer $token")
            ?.header("User-Agent", userAgent)
            ?.build()
    }

}
