/*
 * Wraps an OAuth token server behind IAuthService. sendCode asks for a one-time code, login trades
 * the username and code for tokens, and refreshAccessToken trades a refresh token for new ones;
 * each Retrofit call runs on the io scheduler. Every successful call goes through keep, which puts
 * both tokens in memory. clear wipes them along with the pin, and logout also drops the stored
 * token unless reason is true. saveRefreshToken writes the stored copy and refreshAccessToken
 * reads it back, both through JWT keyed by pin, so pin must be set before either one touches
 * storage.
 */
package ru.dranerex.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dranerex.auth.login.LoginActivity
import ru.dranerex.auth.network.HttpErrorInterceptor
import ru.dranerex.auth.network.MyHttpException

/**
 * Signs in through the OAuth server at serverUrl. The access token lives in memory only; the
 * refresh token is kept by AppStorage with its JWT signature XOR-encrypted with the user's PIN.
 */
class AuthService(
    private val authType: AuthType,
    serverUrl: String,
    private val application: Application,
    disableForActivities: Array<out Class<out Activity>>
) : IAuthService {

    enum class AuthType { Email }

    private val storage = AppStorage(application)
    /**
     * Client credentials sent as an HTTP Basic header; all three API calls take it as their first
     * argument.
     */
    private val basicAuthHeader = Credentials.basic("android", "")
    /**
     * Receives disableForActivities, is registered with both the application and the process
     * lifecycle in init, and owns the flag that bypass reads and writes.
     */
    private val callbacks = AuthActivityLifecycleCallbacks(this, *disableForActivities)
    /**
     * Runs at the very end of logout, after the session is cleared; beforeLogout replaces it, so
     * only the last hook set is kept.
     */
    private var beforeLogoutHook: () -> Unit = {}

    /**
     * Retrofit needs a base URL that ends in a slash, so one is added when missing: "srv/api"
     * becomes "srv/api/", while "srv/api/" is kept as it is.
     */
    private val api: IOAuthAPI = Retrofit.Builder()
        .baseUrl(if (serverUrl.endsWith("/")) serverUrl else "$serverUrl/")
        .client(OkHttpClient.Builder().addInterceptor(HttpErrorInterceptor(this)).build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IOAuthAPI::class.java)

    /**
     * The empty string means no session; isLoggedIn and claims test for emptiness, not null.
     */
    override var accessToken: String = ""
        private set
    override var refreshToken: String = ""
        private set
    /**
     * The key for the stored refresh token; clear resets it to null.
     */
    override var pin: String? = null
    override var isWfm: Boolean = false
    override var dmsRefreshToken: String = ""
    /**
     * auth sets this from its showMain argument, and logout puts it back to true.
     */
    override var showMainAfterAuth: Boolean = true
        private set
    /**
     * Called in login after the tokens are kept and before they are emitted; if it fails, the
     * login fails and the session is cleared. By default it completes at once.
     */
    override var beforeLogin: (username: String) -> Completable = { Completable.complete() }

    /**
     * Lifecycle callbacks start with the service, so they are active as soon as it is constructed.
     */
    init {
        application.registerActivityLifecycleCallbacks(callbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(callbacks)
    }

    override var bypass: Boolean
        get() = callbacks.bypass
        set(value) { callbacks.bypass = value }

    override val isLoggedIn: Boolean
        get() = accessToken.isNotEmpty()

    /** A PIN-protected refresh token is stored from an earlier sign-in. */
    override val wasAuthorized: Boolean
        get() = storage.refreshToken != null

    /** The session in memory is gone (locked or never unlocked), so the stored token needs the PIN. */
    override val isRefreshTokenExpired: Boolean
        get() = refreshToken.isEmpty()

    /**
     * A missing token, an unreadable payload, or a missing or non-primitive claim all give false.
     */
    override val isOnMaternityLeave: Boolean
        get() = claims()?.get("isOnMaternityLeave")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    override val fullName: String?
        get() = claims()?.get("fullName")?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * A null versionName becomes "".
     */
    override val version: String
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    /**
     * Reads the access token's part2 as a JSON object. It returns null when there is no token or
     * when parsing or the object cast throws, so the claim getters never throw.
     */
    private fun claims(): JsonObject? =
        if (accessToken.isEmpty()) null
        else try {
            JsonParser().parse(JWT(accessToken).part2).asJsonObject
        } catch (e: Exception) {
            null
        }

    /**
     * The single place where a server response replaces both tokens in memory.
     */
    private fun keep(tokens: OAuthTokenResponse) {
        accessToken = tokens.accessToken
        refreshToken = tokens.refreshToken
    }

    override fun sendCode(username: String): Completable =
        api.sendCode(basicAuthHeader, username)

    /** A rejected code fails with the message "401" or "403"; other failures keep their message. */
    override fun login(username: String, code: String): Single<OAuthTokenResponse> =
        api.getTokensByOtp(basicAuthHeader, username, code)
            .doOnSuccess { keep(it) }
            .flatMap { tokens -> beforeLogin(username).andThen(Single.just(tokens)) }
            .doOnError { clear() }
            .onErrorResumeNext { e: Throwable ->
                Single.error<OAuthTokenResponse>(Exception(
                    if (e is MyHttpException && (e.code == 401 || e.code == 403)) e.code.toString()
                    else e.message ?: e.toString(), e))
            }

    /** Uses the session's refresh token, or else the stored one unlocked with pin. */
    override fun refreshAccessToken(): Single<OAuthTokenResponse> {
        // The in-memory token wins; the stored one is unlocked only when the session token is
        // empty.
        val token = refreshToken.ifEmpty {
            val stored = storage.refreshToken
            val key = pin
            // Without a stored token or a non-empty pin, the call fails at once with
            // AccessDeniedException and sends no request.
            if (stored == null || key.isNullOrEmpty())
                return Single.error(AccessDeniedException("Требуется повторная авторизация"))
            // The stored form is turned back into token text through decryptSignature keyed by
            // pin; saveRefreshToken stores it through encryptSignature with the same pin.
            JWT(stored).apply { decryptSignature(key) }.toString()
        }
        return api.getTokens(basicAuthHeader, grantType = "refresh_token", refreshToken = token)
            .doOnSuccess {
                keep(it)
                // The new refresh token is written to storage only when a pin is set, because
                // saveRefreshToken needs it; without one, the token lives in memory only, through
                // keep.
                if (!pin.isNullOrEmpty()) saveRefreshToken(it.refreshToken)
            }
            .onErrorResumeNext { e: Throwable -> Single.error<OAuthTokenResponse>(if (e.message == null) Exception(e.toString(), e) else e) }
    }

    override fun createAuthInterceptor(): Interceptor = OAuthInterceptor(this)

    override fun createAuthenticator(): OAuthAuthenticator = OAuthAuthenticator(this)

    override fun saveRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken
        // Requires pin: pin!! throws when it is null, and by then refreshToken has already been
        // updated in memory.
        storage.refreshToken = JWT(refreshToken).apply { encryptSignature(pin!!) }.toString()
    }

    /**
     * Touches storage only; the tokens in memory stay as they are.
     */
    override fun removeRefreshToken() {
        storage.removeRefreshToken()
    }

    override fun setWfmStatus(state: Boolean) {
        isWfm = state
    }

    /** relogin keeps the stored token, so the next sign-in asks only for the PIN. */
    override fun logout(reason: Boolean) {
        if (!reason) storage.removeRefreshToken()
        // The stored token is handled first, then memory, so the hook at the end sees a session
        // that is already cleared.
        clear()
        showMainAfterAuth = true
        beforeLogoutHook()
    }

    override fun beforeLogout(beforeLogout: () -> Unit) {
        beforeLogoutHook = beforeLogout
    }

    /**
     * Dropping the pin too means the stored token can't be unlocked until a pin is set again.
     */
    override fun clear() {
        accessToken = ""
        refreshToken = ""
        pin = null
    }

    override fun auth(activity: Activity, showMain: Boolean) {
        // Read by the sign-in flow after LoginActivity finishes; logout resets it.
        showMainAfterAuth = showMain
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
