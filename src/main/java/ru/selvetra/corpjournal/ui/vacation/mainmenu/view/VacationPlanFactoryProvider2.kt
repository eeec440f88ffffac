/*
 * Returns the host activity's default ViewModel factory. requireActivity throws if the fragment is
 * not attached.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VacationPlanFactoryProvider2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
