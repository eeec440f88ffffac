/*
 * Dagger module without bindings, declared on and passed to NewsComponent.
 */
package ru.selvetra.corpjournal.ui.news

import dagger.Module

@Module
class NewsModule
