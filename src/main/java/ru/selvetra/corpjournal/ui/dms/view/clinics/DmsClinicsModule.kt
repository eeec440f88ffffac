/*
 * Dagger module for the clinics subcomponent. It declares no bindings.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import dagger.Module

@Module
class DmsClinicsModule {
}
