/*
 * Supplies an existing MoreServicesActivity with a service indicator and an HR info interactor.
 * The constructor stores both providers. injectMembers asks for the indicator first and then the
 * interactor, and passes each value to a static setter that assigns the matching field. Either
 * setter can also be called alone, with no provider involved.
 */
package ru.selvetra.corpjournal.ui.hrservices;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IServiceIndicator;
import ru.selvetra.corpjournal.ui.hrservices.interactor.MoreServicesHrInfoInteractor;

public final class MoreServicesActivity_MembersInjector implements MembersInjector<MoreServicesActivity> {
    private final Provider<IServiceIndicator> serviceIndicatorProvider;

    private final Provider<MoreServicesHrInfoInteractor> interactorProvider;

    public MoreServicesActivity_MembersInjector(Provider<IServiceIndicator> serviceIndicatorProvider,
                                                Provider<MoreServicesHrInfoInteractor> interactorProvider) {
        this.serviceIndicatorProvider = serviceIndicatorProvider;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<MoreServicesActivity> create(Provider<IServiceIndicator> serviceIndicatorProvider,
                                                               Provider<MoreServicesHrInfoInteractor> interactorProvider) {
        return new MoreServicesActivity_MembersInjector(serviceIndicatorProvider, interactorProvider);
    }

    @Override
    public void injectMembers(MoreServicesActivity instance) {
        // If serviceIndicatorProvider.get() throws, the interactor provider is not asked, and
        // neither field is changed by this call.
        injectServiceIndicator(instance, serviceIndicatorProvider.get());

        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectServiceIndicator(MoreServicesActivity instance, IServiceIndicator serviceIndicator) {
        instance.serviceIndicator = serviceIndicator;
    }

    /**
     * Assigns the field directly, so the interactor field in MoreServicesActivity must not be
     * private for this to compile; passing null stores null.
     */
    public static void injectInteractor(MoreServicesActivity instance, MoreServicesHrInfoInteractor interactor) {
        instance.interactor = interactor;
    }
}
