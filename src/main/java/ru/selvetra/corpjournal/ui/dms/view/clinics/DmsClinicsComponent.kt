/*
 * Dagger subcomponent that fills the injected service fields of ClinicsViewModel.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import dagger.Subcomponent

@Subcomponent(modules = [DmsClinicsModule::class])
interface DmsClinicsComponent {
    fun inject(viewModel: ClinicsViewModel)
}
