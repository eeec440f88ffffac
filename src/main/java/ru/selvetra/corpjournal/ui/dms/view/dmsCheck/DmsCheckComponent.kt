/*
 * Dagger subcomponent that fills the injected fields of DmsCheckViewModel from DmsCheckModule's
 * bindings.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck

import dagger.Subcomponent

@Subcomponent(modules = [DmsCheckModule::class])
interface DmsCheckComponent {
    fun inject(viewModel: DmsCheckViewModel)
}
