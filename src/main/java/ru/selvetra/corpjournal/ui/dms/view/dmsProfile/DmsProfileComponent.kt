/*
 * Dagger subcomponent whose inject call fills a DmsMainViewModel's @Inject fields, using
 * DmsProfileModule.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsProfile

import dagger.Subcomponent

import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel

@Subcomponent(modules = [DmsProfileModule::class])
interface DmsProfileComponent {

    fun inject(viewModel: DmsMainViewModel)
}
