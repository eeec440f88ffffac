/*
 * Dagger module with no bindings, listed by the calendar subcomponent.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.di

import dagger.Module

@Module
open class CalendarModule{
}
