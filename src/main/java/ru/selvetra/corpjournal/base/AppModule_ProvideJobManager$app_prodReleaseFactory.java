/*
 * Wraps AppModule's provideJobManager$app_prodRelease behind Factory<JobManager>; each get() asks
 * the module afresh and stores nothing itself.
 */
package ru.selvetra.corpjournal.base;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideJobManager$app_prodReleaseFactory implements Factory<JobManager> {
  private final AppModule module;

  public AppModule_ProvideJobManager$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JobManager get() {
    // Throws NullPointerException with this message if the module returns null. A null module also
    // fails here, not in the constructor.
    return Preconditions.checkNotNull(module.provideJobManager$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(AppModule module) {
    return new AppModule_ProvideJobManager$app_prodReleaseFactory(module);
  }
}
