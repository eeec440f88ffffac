/*
 * Converts three required string arguments for a clinics screen to and from an Android Bundle.
 * toBundle stores each value under a key equal to its property name, and fromBundle reads those
 * same keys back, so any key renamed in one method must be renamed in the other.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClinicsFragmentArgs(
    val selectedCity: String,
    val selectedLevel: String,
    val selectedRisk: String,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("selectedCity", this@ClinicsFragmentArgs.selectedCity)
        putString("selectedLevel", this@ClinicsFragmentArgs.selectedLevel)
        putString("selectedRisk", this@ClinicsFragmentArgs.selectedRisk)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClinicsFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = ClinicsFragmentArgs::class.java.classLoader
            // Each argument goes through two checks. A missing key throws
            // IllegalArgumentException, and so does a key that is present but holds null.
            if (!bundle.containsKey("selectedCity")) {
                throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
            }
            val selectedCity = bundle.getString("selectedCity")
                ?: throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedLevel")) {
                throw IllegalArgumentException("Required argument \"selectedLevel\" is missing and does not have an android:defaultValue")
            }
            val selectedLevel = bundle.getString("selectedLevel")
                ?: throw IllegalArgumentException("Argument \"selectedLevel\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedRisk")) {
                throw IllegalArgumentException("Required argument \"selectedRisk\" is missing and does not have an android:defaultValue")
            }
            val selectedRisk = bundle.getString("selectedRisk")
                ?: throw IllegalArgumentException("Argument \"selectedRisk\" is marked as non-null but was passed a null value.")
            // This point is reached only when all three keys were found with non-null values.
            return ClinicsFragmentArgs(
                selectedCity = selectedCity,
                selectedLevel = selectedLevel,
                selectedRisk = selectedRisk
            )
        }
    }
}
