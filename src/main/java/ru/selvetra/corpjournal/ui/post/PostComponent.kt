/*
 * Dagger subcomponent, scoped to a fragment, that injects PostViewModel and PostActivity and
 * supplies CommentItemViewModel instances.
 */
package ru.selvetra.corpjournal.ui.post

import dagger.Subcomponent
import ru.selvetra.corpjournal.scopes.FragmentScope

@Subcomponent(modules = [PostModule::class])
@FragmentScope
interface PostComponent {
    fun inject(viewModel: PostViewModel)
    fun inject(activity: PostActivity)
    fun commentItemViewModel(): CommentItemViewModel
}
