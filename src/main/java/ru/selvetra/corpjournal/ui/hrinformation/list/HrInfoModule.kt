/*
 * Empty Dagger module that adds no bindings to HrInfoComponent.
 */
package ru.selvetra.corpjournal.ui.hrinformation.list

import dagger.Module

@Module
class HrInfoModule {


}
