/*
 * Builds the navigation action from the main screen to the clinics screen, passing city, level and
 * risk strings. The constructor is private, so callers use actionMainToClinics, which returns the
 * data class as NavDirections.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsMain

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.selvetra.corpjournal.R

class DmsMainFragmentDirections private constructor() {
    private data class ActionMainToClinics(
        val selectedCity: String,
        val selectedLevel: String,
        val selectedRisk: String
    ) : NavDirections {
        /**
         * The id has to match R.id.action_main_to_clinics in the navigation graph.
         */
        override fun getActionId(): Int = R.id.action_main_to_clinics

        /**
         * Each value goes under a key equal to its field name, for example selectedCity under
         * "selectedCity".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("selectedCity", this.selectedCity)
            result.putString("selectedLevel", this.selectedLevel)
            result.putString("selectedRisk", this.selectedRisk)
            return result
        }
    }

    companion object {
        fun actionMainToClinics(
            selectedCity: String,
            selectedLevel: String,
            selectedRisk: String
        ): NavDirections = ActionMainToClinics(selectedCity, selectedLevel, selectedRisk)
    }
}
