/*
 * Builds NavDirections for each action out of the documents menu. Every function wraps one fixed
 * action id in ActionOnlyNavDirections, which carries no arguments. The private constructor leaves
 * the companion functions as the only entry point.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvetra.corpjournal.R

class FragmentDocumentsMenuDirections private constructor() {
    companion object {
        /**
         * Each of the six functions follows this pattern; NavController.navigate throws
         * IllegalArgumentException if the action is not reachable from the current destination.
         */
        fun actionFragmentDocumentsMenuToFragmentDocumentsNdfl(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsNdfl)

        fun actionFragmentDocumentsMenuToFragmentDocumentsWork(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsWork)

        fun actionFragmentDocumentsMenuToFragmentDocumentsSocialSecurity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsSocialSecurity)

        fun actionFragmentDocumentsMenuToFragmentDocumentsNoVacation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsNoVacation)

        fun actionFragmentDocumentsMenuToFragmentDocumentsChildBenefit(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsChildBenefit)

        fun actionFragmentDocumentsMenuToFragmentDocumentsWorkBook(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentDocumentsMenu_to_fragmentDocumentsWorkBook)
    }
}
