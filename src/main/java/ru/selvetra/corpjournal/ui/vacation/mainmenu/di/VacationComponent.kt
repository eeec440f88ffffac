/*
 * Dagger subcomponent that uses VacationModule to fill the injected fields of three vacation view
 * models. A view model's fields are set only once it passes itself to the matching inject
 * overload.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.di

import dagger.Subcomponent

import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationCalculatorViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationViewModel

@Subcomponent(modules = [VacationModule::class])
interface VacationComponent {
    fun inject(viewModel: VacationReactiveViewModel)

    fun inject(viewModel: VacationViewModel)

    fun inject(viewModel: VacationCalculatorViewModel)
}
