/*
 * Dagger module for the information subcomponent; it declares no bindings of its own.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsInformation

import dagger.Module

@Module
class DmsInformationModule {
}
