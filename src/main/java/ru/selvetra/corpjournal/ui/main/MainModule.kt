/*
 * Empty Dagger module for MainComponent, contributing no bindings of its own.
 */
package ru.selvetra.corpjournal.ui.main

import dagger.Module
import ru.selvetra.corpjournal.scopes.ActivityScope

@Module
@ActivityScope
class MainModule
