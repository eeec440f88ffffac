/*
 * Assigns the notification service to a NotificationsViewModel that already exists. The single
 * provider is kept from construction and asked once per injectMembers call.
 * injectNotificationsService writes its value and can also be used without a provider.
 */
package ru.selvetra.corpjournal.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.INotificationService;

public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
    private final Provider<INotificationService> notificationsServiceProvider;

    public NotificationsViewModel_MembersInjector(Provider<INotificationService> notificationsServiceProvider) {
        this.notificationsServiceProvider = notificationsServiceProvider;
    }

    public static MembersInjector<NotificationsViewModel> create(Provider<INotificationService> notificationsServiceProvider) {
        return new NotificationsViewModel_MembersInjector(notificationsServiceProvider);
    }

    @Override
    public void injectMembers(NotificationsViewModel instance) {
        injectNotificationsService(instance, notificationsServiceProvider.get());
    }

    /**
     * Assigns directly, so notificationsService in NotificationsViewModel must not be private for
     * this to compile; passing null simply stores null.
     */
    public static void injectNotificationsService(NotificationsViewModel instance,
        INotificationService notificationsService) {
        instance.notificationsService = notificationsService;
    }
}
