/*
 * Builds a MoreServicesHrInfoInteractor through its constructor, taking the HR documents API and
 * the publisher service from two providers stored at construction. Each get() call makes a new
 * interactor and asks both providers again.
 */
package ru.selvetra.corpjournal.ui.hrservices.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IHrDocumentsAPI;
import ru.selvetra.corpjournal.services.IPublisherService;

public final class MoreServicesHrInfoInteractor_Factory
        implements Factory<MoreServicesHrInfoInteractor> {

    private final Provider<IHrDocumentsAPI> hrApiProvider;

    private final Provider<IPublisherService> publisherServiceProvider;

    public MoreServicesHrInfoInteractor_Factory(Provider<IHrDocumentsAPI> hrApiProvider, Provider<IPublisherService> publisherServiceProvider) {
        this.hrApiProvider = hrApiProvider;
        this.publisherServiceProvider = publisherServiceProvider;
    }

    @Override
    public MoreServicesHrInfoInteractor get() {
        // Java evaluates arguments left to right, so the HR API is fetched before the publisher
        // service; if hrApiProvider throws, publisherServiceProvider is not called and no
        // interactor is built.
        return new MoreServicesHrInfoInteractor(hrApiProvider.get(),publisherServiceProvider.get());
    }

    public static Factory<MoreServicesHrInfoInteractor> create(Provider<IHrDocumentsAPI> hrApiProvider, Provider<IPublisherService> publisherServiceProvider) {
        return new MoreServicesHrInfoInteractor_Factory(hrApiProvider,publisherServiceProvider);
    }
}
