/*
 * Dagger subcomponent that applies ServicesModule to inject MoreServicesActivity.
 */
package ru.selvetra.corpjournal.ui.hrservices

import dagger.Subcomponent

@Subcomponent(modules = [ServicesModule::class])
interface ServicesComponent {
    fun inject(activity: MoreServicesActivity)
}
