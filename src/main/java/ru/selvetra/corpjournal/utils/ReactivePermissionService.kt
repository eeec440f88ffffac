package ru.selvetra.corpjournal.utils

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable

class ReactivePermissionService {

    /**
     * Completes at once if the permission is held. Otherwise it completes once RxPermissions
     * reports, after the rationale OK tap where one is due, whether or not access was granted.
     */
    fun requestPermission(activity: Activity, permission: String, explanation: String?): Completable {
        return Completable.create {emitter ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    val rootView = activity.findViewById<View>(android.R.id.content)
                    // explanation must be non-null whenever a rationale is due, or !! throws.
                    Snackbar.make(rootView, explanation!!, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction("OK") {
                            RxPermissions(activity).request(permission)
                                .subscribe { emitter.onComplete() }
                        }.show()
                } else {
                    // Completes once RxPermissions reports the user's answer.
                    RxPermissions(activity).request(permission)
                        .subscribe { emitter.onComplete() }
                }
            } else {
                emitter.onComplete()
            }
        }
    }

}
