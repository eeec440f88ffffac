/*
 * Fills the HR documents and publisher service fields of a DocumentsViewModel through Dagger's
 * MembersInjector interface. Create and the constructor only keep the two providers. On each call,
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which assigns the field directly.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IHrDocumentsService;
import ru.selvetra.corpjournal.services.IPublisherService;

public final class DocumentsViewModel_MembersInjector implements MembersInjector<DocumentsViewModel> {
  private final Provider<IHrDocumentsService> hrDocumentsServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public DocumentsViewModel_MembersInjector(
      Provider<IHrDocumentsService> hrDocumentsServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.hrDocumentsServiceProvider = hrDocumentsServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<DocumentsViewModel> create(
      Provider<IHrDocumentsService> hrDocumentsServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new DocumentsViewModel_MembersInjector(hrDocumentsServiceProvider, publisherServiceProvider);
  }

  /**
   * Sets the documents service first, then the publisher service. Calling again re-queries both
   * providers and replaces whatever the fields held.
   */
  @Override
  public void injectMembers(DocumentsViewModel instance) {
    injectHrDocumentsService(instance, hrDocumentsServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  /**
   * Usable without any provider, but the field it writes must stay reachable from this package.
   */
  public static void injectHrDocumentsService(DocumentsViewModel instance,
      IHrDocumentsService hrDocumentsService) {
    instance.hrDocumentsService = hrDocumentsService;
  }

  public static void injectPublisherService(DocumentsViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
