/*
 * Dagger module for the Gantt subcomponent; it declares no bindings.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.di

import dagger.Module

@Module
class GanttModule {

}
