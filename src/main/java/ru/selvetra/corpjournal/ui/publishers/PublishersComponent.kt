/*
 * Dagger subcomponent in FragmentScope, built from PublishersModule; it injects the activity and
 * view models and supplies PublisherItemViewModel instances.
 */
package ru.selvetra.corpjournal.ui.publishers

import dagger.Subcomponent
import ru.selvetra.corpjournal.scopes.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [
        PublishersModule::class
    ]
)
interface PublishersComponent {
    fun inject(viewModel: PublishersViewModel)
    fun inject(activity: PublishersActivity)
    fun publishersItemViewModel(): PublisherItemViewModel
    fun inject(viewModel: PublisherItemViewModel)
}
