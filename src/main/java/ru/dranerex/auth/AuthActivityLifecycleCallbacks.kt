/*
 * Starts authentication when an activity is created while the user is logged out, and clears the
 * auth session after the app stays in the background for 60 seconds. Only onActivityCreated acts
 * among the activity callbacks; as a lifecycle observer, ON_STOP starts the clear timer and
 * ON_START cancels it. The pending timer is held in unloadDisposable, which creating an activity
 * also cancels.
 */
package ru.dranerex.auth

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AuthActivityLifecycleCallbacks(
    val authService: IAuthService,
    private vararg val disabledForActivities: Class<out Activity>
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var unloadDisposable: Disposable? = null
    /**
     * When true, going to the background starts no clear timer; a timer already pending is left
     * running.
     */
    var bypass: Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.i(activity.localClassName)
        unloadDisposable?.run {
            if (!isDisposed) unloadDisposable?.dispose()
        }
        // Activities whose exact class is in disabledForActivities never start auth; the two main
        // activity class names pass true as auth's second argument, all others pass false.
        if (!authService.isLoggedIn && !disabledForActivities.contains(activity.javaClass))
            when (activity.javaClass.name) {
                "ru.selvetra.corpjournal.ui.main.MainActivity",
                "ru.selvetra.corpjournal.debug.ui.main.MainActivity" -> authService.auth(activity, true)
                else -> authService.auth(activity, false)
            }
    }

    /**
     * Coming back before the timeout keeps the session.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        unloadDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        if (bypass) return

        // delay without a scheduler runs on RxJava's computation scheduler, so clear() is called
        // off the main thread.
        unloadDisposable = Observable.create<Long> {
            it.onNext(System.currentTimeMillis())
            it.onComplete()
        }.delay(60, TimeUnit.SECONDS).subscribe { authService.clear() }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
