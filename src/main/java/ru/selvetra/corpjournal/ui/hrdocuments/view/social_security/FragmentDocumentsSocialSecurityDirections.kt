/*
 * Provides an argument-free NavDirections for the action that leads from the social-security step
 * to the personal-info step.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.social_security

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.selvetra.corpjournal.R

class FragmentDocumentsSocialSecurityDirections private constructor() {
  companion object {
    fun actionFragmentDocumentsSocialSecurityToFragmentDocumentsNdflPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDocumentsSocialSecurity_to_fragmentDocumentsNdflPersonalInfo)
  }
}
