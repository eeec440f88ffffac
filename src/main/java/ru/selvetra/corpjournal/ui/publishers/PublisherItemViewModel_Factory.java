/*
 * Creates PublisherItemViewModel objects through constructor injection. get pulls one dialog
 * service and one image utility from the stored providers and passes them to a new view model each
 * time.
 */
package ru.selvetra.corpjournal.ui.publishers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.utils.ImageUtils;

public final class PublisherItemViewModel_Factory implements Factory<PublisherItemViewModel> {
  private final Provider<IDialogService> dialogServiceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public PublisherItemViewModel_Factory(Provider<IDialogService> dialogServiceProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  @Override
  public PublisherItemViewModel get() {
    // Argument order follows the view model constructor, dialog service first. The factory keeps
    // no instance, so every get yields a new object.
    return new PublisherItemViewModel(dialogServiceProvider.get(), imageUtilsProvider.get());
  }

  public static Factory<PublisherItemViewModel> create(
      Provider<IDialogService> dialogServiceProvider, Provider<ImageUtils> imageUtilsProvider) {
    return new PublisherItemViewModel_Factory(dialogServiceProvider, imageUtilsProvider);
  }
}
