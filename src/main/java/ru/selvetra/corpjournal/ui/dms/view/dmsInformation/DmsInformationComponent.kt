/*
 * Dagger subcomponent that injects dependencies into both the information view model and its
 * fragment.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsInformation

import dagger.Subcomponent

@Subcomponent(modules = [DmsInformationModule::class])
interface DmsInformationComponent {
    fun inject(viewModel: DmsInformationViewModel)

    fun inject(fragment: DmsInformationFragment)
}
