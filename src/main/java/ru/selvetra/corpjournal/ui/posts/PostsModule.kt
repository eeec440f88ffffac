/*
 * Empty fragment-scoped Dagger module that PostsFragment passes to plus() to build its component.
 */
package ru.selvetra.corpjournal.ui.posts

import dagger.Module
import ru.selvetra.corpjournal.scopes.FragmentScope

@Module
@FragmentScope
class PostsModule {
}
