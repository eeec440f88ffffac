/*
 * Dagger subcomponent, built with ProfileModule, that injects fields into the profile and settings
 * classes named here; fragments create it through plus.
 */
package ru.selvetra.corpjournal.ui.profile

import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ProfileModule::class))
interface ProfileComponent {
    fun inject(profileViewModel: ProfileViewModel)
    fun inject(profileFragment: ProfileFragment)
    fun inject(viewModel: SettingsViewModel)
    fun inject(pushSettingFragment: ProfileSettingFragment)
    fun inject(pushSettingsActivity: SettingsActivity)
}
