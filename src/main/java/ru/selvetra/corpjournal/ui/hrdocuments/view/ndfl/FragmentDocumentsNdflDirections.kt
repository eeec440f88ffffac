/*
 * Builds, from a holder that cannot be instantiated, argument-free navigation directions for the
 * action leading from this step to the personal-info step.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.ndfl

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.selvetra.corpjournal.R

class FragmentDocumentsNdflDirections private constructor() {
    companion object {
        fun actionFragmentDocumentsNdflToFragmentDocumentsNdflPersonalInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsNdfl_to_fragmentDocumentsNdflPersonalInfo)
    }
}
