/*
 * Dagger subcomponent built with NewsModule that injects the news fragment and view model and
 * exposes SalesPortalItemViewModel.
 */
package ru.selvetra.corpjournal.ui.news

import dagger.Subcomponent
import ru.selvetra.corpjournal.ui.posts.SalesPortalItemViewModel

@Subcomponent(modules = [NewsModule::class])
interface NewsComponent {
    fun inject(viewModel: NewsViewModel)
    fun salesPortalItemViewModel(): SalesPortalItemViewModel
    fun inject(newsFragment: NewsFragment)
}
