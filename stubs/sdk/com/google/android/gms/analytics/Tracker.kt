// Stand-in for play-services-analytics-impl's Tracker (not served here). The app only declares a
// field of this type and never creates or calls one, so it has no members.
package com.google.android.gms.analytics

class Tracker internal constructor()
