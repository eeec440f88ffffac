/*
 * Completes a PublishersViewModel by assigning its publisher and dialog service fields after
 * construction. The two providers given to the constructor or create are stored and queried on
 * every injectMembers call, publisher first. Their results go to static setters that only assign,
 * and other code may call those setters to set one field directly.
 */
package ru.selvetra.corpjournal.ui.publishers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.dialog.IDialogService;

public final class PublishersViewModel_MembersInjector implements MembersInjector<PublishersViewModel> {
  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  public PublishersViewModel_MembersInjector(
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    this.publisherServiceProvider = publisherServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<PublishersViewModel> create(
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    return new PublishersViewModel_MembersInjector(publisherServiceProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(PublishersViewModel instance) {
    // If the publisher provider throws, the dialog field keeps its prior value because the second
    // setter is never reached.
    injectPublisherService(instance, publisherServiceProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  public static void injectPublisherService(PublishersViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  public static void injectDialogService(PublishersViewModel instance,
      IDialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
