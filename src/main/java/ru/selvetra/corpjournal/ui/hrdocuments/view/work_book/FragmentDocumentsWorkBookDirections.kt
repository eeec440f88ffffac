/*
 * Gives the navigation action from the work book form to the personal info screen as a
 * NavDirections that carries only the action id and no arguments.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.work_book

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvetra.corpjournal.R

class FragmentDocumentsWorkBookDirections private constructor() {
    companion object {
        fun actionFragmentDocumentsWorkBookToFragmentDocumentsNdflPersonalInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentDocumentsWorkBook_to_fragmentDocumentsNdflPersonalInfo)
        }
    }
}
