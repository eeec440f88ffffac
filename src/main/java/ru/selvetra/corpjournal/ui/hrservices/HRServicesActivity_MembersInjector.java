/*
 * Fills the authService field of an HRServicesActivity that already exists, using a Dagger
 * Provider. The constructor or create keeps the provider. Each injectMembers call then asks that
 * provider for a value and hands it to injectAuthService, which writes the field directly, so that
 * field must not be private.
 */
package ru.selvetra.corpjournal.ui.hrservices;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class HRServicesActivity_MembersInjector implements MembersInjector<HRServicesActivity> {
    private final Provider<IAuthService> authServiceProvider;

    public HRServicesActivity_MembersInjector(Provider<IAuthService> authServiceProvider) {
        this.authServiceProvider = authServiceProvider;
    }

    public static MembersInjector<HRServicesActivity> create(Provider<IAuthService> authServiceProvider) {
        return new HRServicesActivity_MembersInjector(authServiceProvider);
    }

    @Override
    public void injectMembers(HRServicesActivity instance) {
        injectAuthService(instance, authServiceProvider.get());
    }

    public static void injectAuthService(HRServicesActivity instance, IAuthService authService) {
        instance.authService = authService;
    }
}
