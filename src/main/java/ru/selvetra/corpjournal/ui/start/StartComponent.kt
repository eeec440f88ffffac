/*
 * Activity-scoped subcomponent that StartActivity obtains through applicationComponent.plus and
 * uses to fill its injected fields.
 */
package ru.selvetra.corpjournal.ui.start

import dagger.Subcomponent

import ru.selvetra.corpjournal.scopes.ActivityScope

@Subcomponent(modules = [StartActivityModule::class])
@ActivityScope
interface StartComponent {
    fun inject(activity: StartActivity)
}
