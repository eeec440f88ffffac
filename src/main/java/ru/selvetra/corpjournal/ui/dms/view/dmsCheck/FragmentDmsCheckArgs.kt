/*
 * Typed navigation arguments for the check screen: one required Boolean, written to and read from
 * a Bundle under the key isEmptyStatement.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck

import android.os.Bundle

import androidx.navigation.NavArgs

data class FragmentDmsCheckArgs(
    val isEmptyStatement: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEmptyStatement", this.isEmptyStatement)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDmsCheckArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = FragmentDmsCheckArgs::class.java.classLoader
            val __isEmptyStatement : Boolean
            // The argument has no default, so a missing key throws instead of quietly reading as
            // false, which getBoolean would return.
            if (bundle.containsKey("isEmptyStatement")) {
                __isEmptyStatement = bundle.getBoolean("isEmptyStatement")
            } else {
                throw IllegalArgumentException("Required argument \"isEmptyStatement\" is missing and does not have an android:defaultValue")
            }
            return FragmentDmsCheckArgs(__isEmptyStatement)
        }
    }
}
