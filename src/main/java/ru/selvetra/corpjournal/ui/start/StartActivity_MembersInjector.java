/*
 * Fills the authService field of a StartActivity that already exists, using an IAuthService taken
 * from the stored provider. Callers can go through injectMembers, or call the static
 * injectAuthService directly with an instance they already hold.
 */
package ru.selvetra.corpjournal.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {

    private final Provider<IAuthService> authServiceProvider;

    public StartActivity_MembersInjector(Provider<IAuthService> authServiceProvider) {
        this.authServiceProvider = authServiceProvider;
    }

    public static MembersInjector<StartActivity> create(
        Provider<IAuthService> authServiceProvider
    ) {
        return new StartActivity_MembersInjector(authServiceProvider);
    }

    @Override
    public void injectMembers(StartActivity activity) {
        // The provider is asked for a value on each call, so whether activities share one service
        // depends on how that provider is scoped.
        injectAuthService(activity, authServiceProvider.get());
    }

    public static void injectAuthService(
        StartActivity activity,
        IAuthService authService
    ) {
        activity.authService = authService;
    }
}
