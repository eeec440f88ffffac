/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package ru.selvetra.corpjournal.ui.hrservices

import dagger.Module

@Module
class ServicesModule
