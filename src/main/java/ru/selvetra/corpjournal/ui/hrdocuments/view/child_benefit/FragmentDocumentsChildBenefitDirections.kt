/*
 * Holds the navigation action from the child-benefit documents screen to the personal-info screen,
 * built from its action id.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.child_benefit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.selvetra.corpjournal.R

class FragmentDocumentsChildBenefitDirections private constructor() {
    companion object {
        fun actionFragmentDocumentsChildBenefitToFragmentDocumentsNdflPersonalInfo():
                NavDirections = ActionOnlyNavDirections(R.id.action_fragmentDocumentsChildBenefit_to_fragmentDocumentsNdflPersonalInfo)
    }
}
