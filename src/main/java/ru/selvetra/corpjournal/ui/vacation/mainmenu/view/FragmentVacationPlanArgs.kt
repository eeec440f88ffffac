/*
 * Converts a single boolean navigation argument to and from a Bundle. toBundle stores it under
 * "dont_refresh", and fromBundle reads it back, so a round trip keeps the value.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentVacationPlanArgs(
    val dontRefresh: Boolean = true
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("dont_refresh", this.dontRefresh)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlanArgs {
            bundle.classLoader = ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlanArgs::class.java.classLoader
            // A missing key gives true, the same as the constructor default, so an empty Bundle
            // produces dontRefresh = true.
            val dontRefresh = if (bundle.containsKey("dont_refresh")) {
                bundle.getBoolean("dont_refresh")
            } else {
                true
            }

            return ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlanArgs(dontRefresh)
        }
    }
}
