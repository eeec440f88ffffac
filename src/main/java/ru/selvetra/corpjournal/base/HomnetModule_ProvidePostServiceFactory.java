/*
 * Builds an IPostService on each get() from four dependencies: an IHomnetAPI, an
 * IPublisherService, a JobManager and a Context. Each is taken from its provider in that order and
 * passed to the module's providePostService method; a null result is rejected and nothing is
 * cached between calls.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.services.IPublisherService;

public final class HomnetModule_ProvidePostServiceFactory implements Factory<IPostService> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  /**
   * Supplies the IPublisherService argument; the publisher-service factory in this package has the
   * matching type, so resolving it here can in turn pull its own API and Context providers.
   */
  private final Provider<IPublisherService> serviceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Context> contextProvider;

  public HomnetModule_ProvidePostServiceFactory(HomnetModule module, Provider<IHomnetAPI> apiProvider,
      Provider<IPublisherService> serviceProvider, Provider<JobManager> jobManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPostService get() {
    return Preconditions
        .checkNotNull(module.providePostService(apiProvider.get(), serviceProvider.get(),      jobManagerProvider.get(),       contextProvider.get()),      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPostService> create(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<IPublisherService> serviceProvider,
      Provider<JobManager> jobManagerProvider, Provider<Context> contextProvider) {
    return new HomnetModule_ProvidePostServiceFactory(module, apiProvider, serviceProvider, jobManagerProvider, contextProvider);
  }
}
