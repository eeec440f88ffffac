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

/**
 * Each instance keeps its own request counter, so codes are unique only within one instance.
 */
class ReactivePermissionService {

    private var requestCode = 0

    /**
     * Completes at once if the permission is held. After the rationale OK tap, it completes once
     * RxPermissions reports, whether or not access was granted.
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
                    // The result arrives in the activity's onRequestPermissionsResult, not in this
                    // Completable.
                    requestStoragePermission(activity, permission)
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    private fun requestStoragePermission(activity: Activity, permission: String) {
        // The post-increment gives each call a new code: 0, then 1, and so on.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission),
            requestCode++
        )
    }

}
