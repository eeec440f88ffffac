/*
 * Dagger subcomponent built from WfmModule whose single entry point injects TimetableViewModel.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.di

import dagger.Subcomponent
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel

@Subcomponent(modules = [WfmModule::class])
interface WfmComponent {
    fun inject(viewModel: TimetableViewModel)
}
