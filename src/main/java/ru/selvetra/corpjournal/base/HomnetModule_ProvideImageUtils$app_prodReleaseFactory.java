/*
 * Builds an ImageUtils on each get() by pulling a Context, an OkHttpClient and an IFileService
 * from their providers and passing them to provideImageUtils$app_prodRelease on the module. The
 * providers are fixed at construction and queried anew on every call; the result is null-checked
 * and not kept.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.selvetra.corpjournal.services.IFileService;
import ru.selvetra.corpjournal.utils.ImageUtils;

public final class HomnetModule_ProvideImageUtils$app_prodReleaseFactory implements Factory<ImageUtils> {
  private final HomnetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IFileService> fileServiceProvider;

  public HomnetModule_ProvideImageUtils$app_prodReleaseFactory(HomnetModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<IFileService> fileServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public ImageUtils get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // client, file service; if one throws, the later ones are not asked and the module is not
    // called.
    return Preconditions.checkNotNull(
        module.provideImageUtils$app_prodRelease(contextProvider.get(), clientProvider.get(), fileServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUtils> create(HomnetModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<IFileService> fileServiceProvider) {
    return new HomnetModule_ProvideImageUtils$app_prodReleaseFactory(module, contextProvider, clientProvider, fileServiceProvider);
  }
}
