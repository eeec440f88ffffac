/*
 * Dagger subcomponent that injects dependencies into InformationListActivity.
 */
package ru.selvetra.corpjournal.ui.hrinformation.list

import dagger.Subcomponent

@Subcomponent(modules = [(HrInfoModule::class)])
interface HrInfoComponent {

    fun inject(activity: InformationListActivity)

}
