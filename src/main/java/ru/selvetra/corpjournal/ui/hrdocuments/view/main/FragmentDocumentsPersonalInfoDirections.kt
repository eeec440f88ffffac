/*
 * Gives one argument-free NavDirections for the action from this personal info step to the address
 * screen.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvetra.corpjournal.R

class FragmentDocumentsPersonalInfoDirections private constructor() {
    companion object {
        fun actionFragmentDocumentsNdflPersonalInfoToFragmentDocumentsNdflAdress(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsNdflPersonalInfo_to_fragmentDocumentsNdflAdress)
    }
}
