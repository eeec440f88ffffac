/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared at
 * activity scope.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VacationPlanStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
