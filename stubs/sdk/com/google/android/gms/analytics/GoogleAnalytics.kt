// Stand-in for play-services-analytics-impl's GoogleAnalytics (not served here): the process-wide
// analytics instance, bound to the application context.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: GoogleAnalytics? = null

        /** One instance per process, created on first call. */
        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: synchronized(this) {
                instance ?: GoogleAnalytics(context.applicationContext ?: context).also { instance = it }
            }
    }
}
