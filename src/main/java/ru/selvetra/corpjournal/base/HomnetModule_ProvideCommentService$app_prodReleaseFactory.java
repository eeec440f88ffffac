/*
 * Produces an ICommentService from two inputs, an IHomnetAPI and a JobManager, passed to
 * HomnetModule's provideCommentService$app_prodRelease; a null result throws NullPointerException.
 * Nothing is cached, so each get() pulls both inputs again.
 */
package ru.selvetra.corpjournal.base;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.ICommentService;

public final class HomnetModule_ProvideCommentService$app_prodReleaseFactory implements Factory<ICommentService> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  private final Provider<JobManager> jobManagerProvider;

  public HomnetModule_ProvideCommentService$app_prodReleaseFactory(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public ICommentService get() {
    // Java evaluates arguments left to right, so apiProvider is queried before jobManagerProvider.
    // If the first throws, the second is never asked.
    return Preconditions.checkNotNull(module.provideCommentService$app_prodRelease(apiProvider.get(), jobManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommentService> create(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<JobManager> jobManagerProvider) {
    return new HomnetModule_ProvideCommentService$app_prodReleaseFactory(module, apiProvider, jobManagerProvider);
  }
}
