/*
 * Builds the argument-free navigation action from this screen to the personal info screen; the
 * private constructor leaves the companion function as the only way to get it.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.no_vacation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.selvetra.corpjournal.R

class FragmentDocumentsNoVacationDirections private constructor() {
  companion object {
    fun actionFragmentDocumentsNoVacationToFragmentDocumentsNdflPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDocumentsNoVacation_to_fragmentDocumentsNdflPersonalInfo)
  }
}
