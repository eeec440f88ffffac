/*
 * Builds a NotificationsListAdapter from a NotificationsViewModel and a NotificationsComponent,
 * each taken from its own provider. Every get() call constructs a fresh adapter and asks both
 * providers again.
 */
package ru.selvetra.corpjournal.ui.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListAdapter_Factory implements Factory<NotificationsListAdapter> {
    private final Provider<NotificationsViewModel> viewModelProvider;

    private final Provider<NotificationsComponent> componentProvider;

    public NotificationsListAdapter_Factory(Provider<NotificationsViewModel> viewModelProvider,
                                            Provider<NotificationsComponent> componentProvider) {
        this.viewModelProvider = viewModelProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public NotificationsListAdapter get() {
        // Arguments are evaluated left to right, so the view model is fetched before the
        // component; if the view model provider throws, the component provider is not called.
        return new NotificationsListAdapter(viewModelProvider.get(), componentProvider.get());
    }

    public static Factory<NotificationsListAdapter> create(Provider<NotificationsViewModel> viewModelProvider,
                                                           Provider<NotificationsComponent> componentProvider) {
        return new NotificationsListAdapter_Factory(viewModelProvider, componentProvider);
    }
}
