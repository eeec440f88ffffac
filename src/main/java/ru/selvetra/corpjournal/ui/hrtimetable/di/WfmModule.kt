/*
 * A Dagger module with no body, so it provides no bindings.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.di

import dagger.Module

@Module
class WfmModule
