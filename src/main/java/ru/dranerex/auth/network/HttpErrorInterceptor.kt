/*
 * Turns failed HTTP responses on every OkHttp call into exceptions that carry a message and a
 * status code. intercept adds a Connection: close header, proceeds down the chain, and then
 * switches on the status of any non-successful response. A 400 drops the stored refresh token and
 * logs out through IAuthService. Four fixed codes throw with fixed text, and other codes take
 * their text from the JSON body. Host-lookup and timeout failures are replaced by a plain
 * Exception.
 */
package ru.dranerex.auth.network

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import ru.dranerex.auth.IAuthService
import timber.log.Timber

class HttpErrorInterceptor(private val authService: IAuthService) : Interceptor {


    /**
     * Returns the body's error_description, or null when there is no body, the text isn't JSON, or
     * it parses to nothing, since every failure ends in the catch. string() consumes the body, so
     * it can't be read again.
     */
    private fun analysisError(body: ResponseBody?): String? {
        if (body == null) return null

        try {
            val string = body.string()
            val error = Gson().fromJson(string, Error::class.java)

            return error.description

        } catch (e: Exception) {
            return null
        }
    }

    data class Error(@SerializedName("error_description") val description: String? = null)

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(
                chain.request().newBuilder()
                    .header("Connection", "close")
                    .build()
            )

            if (!response.isSuccessful) {

                when (response.code()) {

                    // Unlike the other listed codes, 400 doesn't throw: control falls through and
                    // the failed response is returned as is.
                    400 -> {

                        authService.removeRefreshToken()
                        authService.logout(reason = true)

                        Timber.i("Ошибка ${response.code()}\\n${chain.request()}")
                    }

                    401 -> {
                        Timber.i("Ошибка ${response.code()}\\n${chain.request()}")

                        // Closed here because the response is dropped once the exception is
                        // thrown.
                        response.body()?.close()
                        throw MyHttpException("Ошибка авторизации", response.code())
                    }


                    403 -> {
                        Timber.i("Ошибка ${response.code()}\\n${chain.request()}")

                        response.body()?.close()
                        throw MyHttpException("Ошибка доступа", response.code())

                    }

                    404 -> {
                        Timber.i("Ошибка ${response.code()}\\n${chain.request()}")

                        response.body()?.close()
                        throw MyHttpException("Не удалось найти запрашиваемый ресурс", response.code())
                    }

                    500 -> {
                        Timber.i("Ошибка ${response.code()}\\n${chain.request()}")

                        response.body()?.close()
                        throw MyHttpException("Внутренняя ошибка сервера", response.code())
                    }

                    else -> {
                        // For example, a 422 with body {"error_description":"bad"} throws
                        // MyHttpException("bad", 422), and an unparsable body yields a message
                        // built from the code alone.
                        val analysisError = analysisError(response.body())

                        if (analysisError != null) {
                            Timber.i("Ошибка ${response.code()}. $analysisError \\n${chain.request()}")

                            throw MyHttpException(analysisError, response.code())

                        } else {
                            Timber.i("Ошибка ${response.code()}.")

                            throw MyHttpException("Ошибка ${response.code()}", response.code())
                        }
                    }
                }
            }
            return response

        } catch (e: UnknownHostException) {
            Timber.i(e, chain.request().toString())

            throw Exception("Проверьте подключение к сети")

        } catch (e: SocketTimeoutException) {
            Timber.i(e, chain.request().toString())

            throw Exception("Проверьте подключение к сети")

        } catch (e: Throwable) {
            Timber.e(e)
            throw e
        }

    }
}
