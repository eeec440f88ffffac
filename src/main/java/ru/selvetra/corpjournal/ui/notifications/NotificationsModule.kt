/*
 * Empty Dagger module declared for the notifications subcomponent.
 */
package ru.selvetra.corpjournal.ui.notifications

import dagger.Module

@Module
class NotificationsModule
