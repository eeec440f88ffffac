/*
 * Dagger subcomponent that fills InfoDetailsActivity's injected fields, such as its InfoService.
 */
package ru.selvetra.corpjournal.ui.hrinformation.details

import dagger.Subcomponent

@Subcomponent(modules = [HrInfoDetailsModule::class])
interface HrInfoDetailsComponent {

    fun inject(activity: InfoDetailsActivity)

}
