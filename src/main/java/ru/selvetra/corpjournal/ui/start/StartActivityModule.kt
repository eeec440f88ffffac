/*
 * Empty activity-scoped Dagger module used by StartComponent; it adds no bindings.
 */
package ru.selvetra.corpjournal.ui.start

import dagger.Module

import ru.selvetra.corpjournal.scopes.ActivityScope

@Module
@ActivityScope
class StartActivityModule
