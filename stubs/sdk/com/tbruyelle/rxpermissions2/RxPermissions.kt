// Stand-in for the RxPermissions library 0.9.x (not served here): requests Android runtime
// permissions through the Activity and reports the outcome as an Observable.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: Activity) {

    /**
     * Emits once, then completes: true when every permission is granted. Permissions already held
     * are not asked again. The request goes through the activity's result registry, so the
     * activity must be a ComponentActivity; another Activity only gets the current state.
     */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            val registry = (activity as? ComponentActivity)?.activityResultRegistry
            if (missing.isEmpty() || registry == null) {
                emitter.onNext(missing.isEmpty())
                emitter.onComplete()
                return@create
            }
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = registry.register(
                "rxpermissions_" + keys.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                emitter.onNext(missing.all { result[it] == true })
                emitter.onComplete()
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(missing.toTypedArray())
        }.subscribeOn(AndroidSchedulers.mainThread())

    private companion object {
        val keys = AtomicInteger()
    }
}
