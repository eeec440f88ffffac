/*
 * Dagger subcomponent that fills a DmsScanViewModel's @Inject fields via DmsScanModule.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsScan

import dagger.Subcomponent

@Subcomponent(modules = [DmsScanModule::class])
interface DmsScanComponent {

    fun inject(viewModel: DmsScanViewModel)
}
