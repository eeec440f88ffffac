/*
 * Dagger subcomponent using GanttModule that injects members into a GanttRepository.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.di

import dagger.Subcomponent
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository

@Subcomponent(modules = [GanttModule::class])
interface GanttComponent {
    fun inject(viewModel: GanttRepository)
}
