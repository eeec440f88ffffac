/*
 * Dagger subcomponent that fills the injected service fields of DmsCreateViewModel.
 */
package ru.selvetra.corpjournal.ui.dms.view.createDms

import dagger.Subcomponent

@Subcomponent(modules = [DmsCreateModule::class])
interface DmsCreateComponent {
    fun inject(viewModel: DmsCreateViewModel)
}
