// Stand-in for com.google.firebase:firebase-crash (not served here): crash-log lines and non-fatal
// reports go to android.util.Log. Not to Timber: the app calls this from inside a Timber tree.
package com.google.firebase.crash

import android.util.Log

object FirebaseCrash {
    private const val TAG = "FirebaseCrash"

    /** Records a line of crash context. */
    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message ?: "null")
    }

    /** Records a non-fatal exception with its stack trace. */
    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e(TAG, "non-fatal: ${throwable.localizedMessage}", throwable)
    }
}
