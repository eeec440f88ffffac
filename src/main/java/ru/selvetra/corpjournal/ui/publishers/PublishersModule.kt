package ru.selvetra.corpjournal.ui.publishers

import dagger.Module
import ru.selvetra.corpjournal.scopes.FragmentScope

/**
 * Dagger module for [PublishersComponent].
 */
@Module
@FragmentScope
class PublishersModule
