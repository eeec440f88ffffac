/*
 * Empty Dagger module used by PostComponent; it declares no bindings.
 */
package ru.selvetra.corpjournal.ui.post

import dagger.Module

@Module
class PostModule()
