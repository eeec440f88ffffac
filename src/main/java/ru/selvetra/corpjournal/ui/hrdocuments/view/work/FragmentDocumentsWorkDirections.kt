/*
 * Gives the navigation action from this form to the personal info screen as a NavDirections that
 * carries only the action id and no arguments.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvetra.corpjournal.R

class FragmentDocumentsWorkDirections private constructor() {
    companion object {
        fun actionFragmentDocumentsNdflToFragmentDocumentsNdflPersonalInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentDocumentsNdfl_to_fragmentDocumentsNdflPersonalInfo)
        }
    }
}
