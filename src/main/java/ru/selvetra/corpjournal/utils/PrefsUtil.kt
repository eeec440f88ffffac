/*
 * Stores app-wide flags, names, identifiers and string sets in the default SharedPreferences of
 * the given Context, with one private key constant per value. Each setter opens an editor through
 * the androidx edit extension and calls commit() inside the block. The write therefore finishes
 * synchronously on the calling thread before the extension's own apply() runs, and the setter
 * returns only after that. Getters pass their own fallback, which is returned when the key was
 * never written.
 */
package ru.selvetra.corpjournal.utils

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

object PrefsUtil {

    /**
     * Each constant is the literal key name in storage. Renaming one leaves values saved under the
     * old name unreadable by these getters.
     */
    private const val GAME_BOARDING_SHOWN = "GAME_BOARDING_SHOWN"
    private const val SP_FLAG = "SP_FLAG"
    private const val FULL_NAME = "FULL_NAME"
    private const val ANALYTICS_SCREENS = "ANALYTICS_SCREENS"
    private const val USER_NAME = "USER_NAME"
    private const val DMS_REQUEST_ID = "DMS_REQUEST_ID"
    private const val DMS_CURRENT = "DMS_CURRENT"
    private const val LAST_SHOWN_RATE = "LAST_SHOWN_RATE"
    private const val IF_RATE = "IF_RATE"
    private const val BANNER = "BANNER"
    private const val APP_VERSION_KEY = "appVersion"
    private const val TOPICS_LIST = "TOPICS_LIST"
    private const val SCAN_URLS = "SCAN_URLS"
    private const val TEMP_PHOTO = "TEMP_PHOTO"
    private const val WFM_LOGIN = "WFM_LOGIN"
    private const val WFM_BASE64 = "WFM_BASE64"

    /**
     * Returns an empty string until setWFMBase64 has stored a value.
     */
    fun getWFMBase64(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(WFM_BASE64, "")
    fun setWFMBase64(context: Context, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(WFM_BASE64, value)
            commit()
        }
    }

    fun getWFMLogin(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(WFM_LOGIN, "")

    fun setWFMLogin(context: Context, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(WFM_LOGIN, value)
            commit()
        }
    }


    fun getGameFlag(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(GAME_BOARDING_SHOWN, false)

    /**
     * A null argument is stored as false, so it reads back the same as a flag that was never set.
     */
    fun setGameFlag(context: Context, value: Boolean?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean(GAME_BOARDING_SHOWN, value ?: false)
            commit()
        }
    }

    fun getSpFlag(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SP_FLAG, false)

    /**
     * The "Unknown" fallback matches what setFullName stores for null. An unset name and a
     * null-cleared name therefore both read as "Unknown".
     */
    fun getFullName(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(FULL_NAME, "Unknown")

    fun getScreenAnalytics(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(ANALYTICS_SCREENS, "")

    fun setFullName(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(FULL_NAME, value ?: "Unknown")
            commit()
        }
    }

    /**
     * Unlike most setters here, null is passed straight to putString instead of being replaced
     * with a substitute string.
     */
    fun setScreenAnalytics(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(ANALYTICS_SCREENS, value)
            commit()
        }
    }

    /**
     * Null is saved as "Unknown". USER_NAME is written here but read by no getter in this object.
     */
    fun setUserName(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(USER_NAME, value ?: "Unknown")
            commit()
        }
    }

    fun setSpFlag(context: Context, value: Boolean?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean(SP_FLAG, value ?: false)
            commit()
        }
    }

    fun getDms(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(DMS_CURRENT, "")

    /**
     * Null is saved as the four-letter text "null". After setDms(null), getDms returns "null",
     * while a key that was never set returns "".
     */
    fun setDms(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(DMS_CURRENT, value ?: "null")
            commit()
        }
    }

    /**
     * The "null" fallback equals the substitute setBanner writes for null, so a missing banner and
     * a cleared one look the same.
     */
    fun getBanner(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(BANNER, "null")

    fun setBanner(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(BANNER, value ?: "null")
            commit()
        }
    }

    fun getDmsRequestId(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(DMS_REQUEST_ID, "")

    /**
     * As with DMS_CURRENT, a null argument reads back as "null", which differs from the ""
     * returned before any write.
     */
    fun setDmsRequestId(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(DMS_REQUEST_ID, value ?: "null")
            commit()
        }
    }

    fun getAppVersion(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(APP_VERSION_KEY, "")

    /**
     * A null argument is stored as "null". getAppVersion then returns "null" rather than the ""
     * seen on first run.
     */
    fun setAppVersion(context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(APP_VERSION_KEY, value ?: "null")
            commit()
        }
    }

    /**
     * The elvis turns the platform's nullable String into a non-null one, giving "" when nothing
     * was stored.
     */
    fun getLastShownRate(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(LAST_SHOWN_RATE, "") ?:
        ""

    fun setLastShownRate(context: Context, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(LAST_SHOWN_RATE, value)
            commit()
        }
    }


    /**
     * Stays false until setIfRate(true) is committed.
     */
    fun getIfRate(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IF_RATE, false)

    fun setIfRate(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean(IF_RATE, value)
            commit()
        }
    }

    fun getTempFile(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(TEMP_PHOTO, "")

    fun setTempFile(context: Context, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(TEMP_PHOTO, value)
            commit()
        }
    }

    /**
     * Returns an empty set when the key is absent. Under the SharedPreferences contract, the
     * returned set must not be modified.
     */
    fun getTopicsList(context: Context): Set<String>? =
        PreferenceManager.getDefaultSharedPreferences(context).getStringSet(TOPICS_LIST, emptySet())

    /**
     * A null argument is stored as an empty set, so getTopicsList never sees a missing key after a
     * write.
     */
    fun setTopicsList(context: Context, value: Set<String>?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putStringSet(TOPICS_LIST, value ?: mutableSetOf())
            commit()
        }
    }

    fun getScanUrls(context: Context): Set<String>? =
        PreferenceManager.getDefaultSharedPreferences(context).getStringSet(SCAN_URLS, emptySet())

    /**
     * Null becomes an empty set, so getScanUrls returns an empty set rather than its fallback.
     */
    fun setScanUrls(context: Context, value: Set<String>?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putStringSet(SCAN_URLS, value ?: mutableSetOf())
            commit()
        }
    }

}
