/*
 * Dagger subcomponent using CalendarModule whose inject method fills the injectable members of a
 * CalendarRepository.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.di

import dagger.Subcomponent
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository

@Subcomponent (modules = [CalendarModule::class])
interface CalendarComponent {
    fun inject(activity: CalendarRepository)
}
