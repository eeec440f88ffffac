/*
 * Intercepts each OkHttp request, asks for the connection to close afterwards, and turns failed
 * responses into exceptions with user-facing messages. The outcome of 401 and 403 depends on auth
 * state from the auth service, and these codes may start a token refresh or log the user out.
 * Network-level failures are mapped using the environment's connectivity check. Each exception is
 * logged through Timber and recorded in Crashlytics before it reaches the caller of the chain.
 */
package ru.selvetra.corpjournal.services.network

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import ru.selvetra.corpjournal.services.environment.IAppEnvironment
import ru.selvetra.corpjournal.services.environment.NetworkUnavailableException
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.network.MyHttpException

import timber.log.Timber

class HttpErrorHandler @Inject constructor(
    private val env: IAppEnvironment,
    private val authService: IAuthService
) : Interceptor {

    @Throws(MyHttpException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // The Connection: close header asks the server not to keep the connection for reuse;
            // only this rebuilt request goes down the chain.
            val new = chain.request().newBuilder().header("Connection", "close").build()
            val response = chain.proceed(new)

            try {
            when (response.code()) {
                // When isWfm holds, the server's message is passed through. Otherwise only a
                // held access token triggers handling; without one, the code falls to the generic
                // error below.
                401 -> if (authService.isWfm) throw MyHttpException(response.message(), response.code())
                    .also { FirebaseCrashlytics.getInstance().recordException(it) }
                else if (authService.accessToken != null) {

                    // Requests whose URL contains hrportal skip the refresh. The refresh runs
                    // without being awaited, so this request still fails at once, and a failed
                    // refresh logs the user out.
                    if (!chain.request().url().toString().contains("hrportal")) {
                        authService.refreshAccessToken()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { authService.logout(true) }
                            .subscribe({}, { Timber.e(it) })
                    }
                    throw MyHttpException("Ошибка авторизации", response.code())
                        .also { FirebaseCrashlytics.getInstance().recordException(it) }

                }

                403 -> if (authService.isWfm) throw MyHttpException(
                    response.message(),
                    response.code()
                ).also { FirebaseCrashlytics.getInstance().recordException(it) }

                else if (authService.accessToken != null) {
                    // A 403 on the current-account lookup gets its own message and does not log
                    // the user out.
                    if (chain.request().url().toString().contains("accounts/current"))
                        throw MyHttpException(
                            "Не можем Вас найти в базе. Обратитесь в поддержку",
                            response.code()
                        ).also { FirebaseCrashlytics.getInstance().recordException(it) }
                    else {
                        // Any other 403 with a token logs the user out, except for hrportal URLs.
                        if (!chain.request().url().toString().contains("hrportal")) authService.logout(true)
                            throw MyHttpException("Ошибка доступа", response.code())
                                .also { FirebaseCrashlytics.getInstance().recordException(it) }
                    }
                }
                404 -> throw MyHttpException(
                    "Не удалось найти запрашиваемый ресурс",
                    response.code()
                ).also { FirebaseCrashlytics.getInstance().recordException(it) }

                500 -> throw MyHttpException(
                    "Внутренняя ошибка сервера",
                    response.code()
                ).also { FirebaseCrashlytics.getInstance().recordException(it) }
            }
            } catch (e: MyHttpException) {
                // The response is closed before rethrowing because the caller never receives it,
                // and this releases its body.
                response.close()
                throw e
            }

            // Catches every error status not handled above, such as 502, or a 401 or 403 without a
            // token when isWfm is false. Reading the body for the log consumes it.
            if (response.code() > 299) {
                Timber.e("Ошибка ${response.code()}. ${response.body()?.string() ?: ""} \\n${chain.request()}")
                throw Exception("Ошибка ${response.code()}")
                    .also { FirebaseCrashlytics.getInstance().recordException(it) }
            }

            return response

        } catch (e: UnknownHostException) {
            // An unresolvable host becomes NetworkUnavailableException only when the device
            // reports no network; otherwise a generic check-your-connection error is thrown.
            if (!env.isNetworkAvailable()) {
                Timber.i(e, chain.request().toString())
                throw NetworkUnavailableException()
                    .also { FirebaseCrashlytics.getInstance().recordException(it) }
            }
            else {
                Timber.i(e, chain.request().toString())
                throw Exception("Проверьте подключение к сети")
                    .also { FirebaseCrashlytics.getInstance().recordException(it) }
            }
        } catch (e: SocketTimeoutException) {
            Timber.i(e, chain.request().toString())
            throw Exception("Проверьте подключение к сети")
                .also { FirebaseCrashlytics.getInstance().recordException(it) }
        }catch (e: Throwable){
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }
}
