/*
 * Dagger subcomponent in FragmentScope that injects the posts screen classes and hands out per-row
 * PostItemViewModel instances.
 */
package ru.selvetra.corpjournal.ui.posts

import dagger.Subcomponent
import ru.selvetra.corpjournal.scopes.FragmentScope

@FragmentScope
@Subcomponent(modules = [PostsModule::class])
interface PostsComponent {
    fun inject(viewModel: PostsViewModel)
    fun inject(postsActivity: PostsActivity)
    fun inject(postsFragment: PostsFragment)
    fun postItemViewModel(): PostItemViewModel
}
