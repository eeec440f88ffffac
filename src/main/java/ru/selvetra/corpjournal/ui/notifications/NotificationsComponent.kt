/*
 * Dagger subcomponent that injects the notifications activity and its view model.
 */
package ru.selvetra.corpjournal.ui.notifications

import dagger.Subcomponent

@Subcomponent(modules = [NotificationsModule::class])
interface NotificationsComponent {
    fun inject(activity: NotificationsActivity)
    fun inject(viewModel: NotificationsViewModel)
}
