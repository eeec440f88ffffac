/*
 * Yields an INotificationService per get() by passing the IAPINotifications from its provider to
 * provideNotificationsService$app_prodRelease on the module and null-checking the result. No
 * instance is stored, so repeated calls rerun the module method.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.INotificationService;

public final class HomnetModule_ProvideNotificationsService$app_prodReleaseFactory implements Factory<INotificationService> {
  private final HomnetModule module;

  /**
   * Asked once per get(); an exception it throws reaches the caller and the module method is
   * skipped.
   */
  private final Provider<IAPINotifications> apiProvider;

  public HomnetModule_ProvideNotificationsService$app_prodReleaseFactory(HomnetModule module,
      Provider<IAPINotifications> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public INotificationService get() {
    return Preconditions.checkNotNull(
        module.provideNotificationsService$app_prodRelease(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INotificationService> create(HomnetModule module,
      Provider<IAPINotifications> apiProvider) {
    return new HomnetModule_ProvideNotificationsService$app_prodReleaseFactory(module, apiProvider);
  }
}
