/*
 * Dagger module for the check subcomponent; it declares no bindings of its own.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck

import dagger.Module

@Module
class DmsCheckModule {
}
