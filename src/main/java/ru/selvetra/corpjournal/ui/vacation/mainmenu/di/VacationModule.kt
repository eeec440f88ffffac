/*
 * Empty Dagger module that adds no bindings to VacationComponent.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.di

import dagger.Module

@Module
class VacationModule
