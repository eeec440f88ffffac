/*
 * Builds an IPublisherService on each get() from an IHomnetAPI, an IDmsAPI, an IHrDocumentsAPI and
 * a Context, taken from their providers in that order and handed to the module's
 * providePublisherService method. A null result triggers a NullPointerException with the message
 * below; no instance is cached.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;

public final class HomnetModule_ProvidePublisherServiceFactory implements Factory<IPublisherService> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  private final Provider<IDmsAPI> dmsAPIProvider;

  /**
   * Matches the type of the IHrDocumentsAPI factory in this package, whose own get() requests an
   * OkHttpClient, so building a publisher service this way can also build a client.
   */
  private final Provider<IHrDocumentsAPI> hrDocsApiProvider;

  private final Provider<Context> contextProvider;

  public HomnetModule_ProvidePublisherServiceFactory(HomnetModule module, Provider<IHomnetAPI> apiProvider,
      Provider<IDmsAPI> dmsAPIProvider, Provider<IHrDocumentsAPI> hrDocsApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dmsAPIProvider = dmsAPIProvider;
    this.hrDocsApiProvider = hrDocsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPublisherService get() {
    return Preconditions
        .checkNotNull(module.providePublisherService(apiProvider.get(),      dmsAPIProvider.get(),     hrDocsApiProvider.get(),      contextProvider.get()),      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPublisherService> create(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<IDmsAPI> dmsAPIProvider,
      Provider<IHrDocumentsAPI> hrDocsApiProvider, Provider<Context> contextProvider) {
    return new HomnetModule_ProvidePublisherServiceFactory(module, apiProvider, dmsAPIProvider, hrDocsApiProvider, contextProvider);
  }
}
