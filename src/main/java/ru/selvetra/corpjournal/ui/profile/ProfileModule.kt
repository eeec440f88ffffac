/*
 * Dagger module with no bindings, passed in when creating ProfileComponent.
 */
package ru.selvetra.corpjournal.ui.profile

import dagger.Module

@Module
class ProfileModule() {
}
