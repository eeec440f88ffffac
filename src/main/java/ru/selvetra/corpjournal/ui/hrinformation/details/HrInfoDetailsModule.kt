/*
 * Empty Dagger module, so the activity's dependencies resolve from the parent component.
 */
package ru.selvetra.corpjournal.ui.hrinformation.details

import dagger.Module

@Module
class HrInfoDetailsModule {


}
