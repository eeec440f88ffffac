/*
 * Builds SalesPortalItemViewModel instances from a post service, image utilities and an Android
 * Context. The three providers are stored once. Every get call asks each provider for a value and
 * constructs a new view model, so no instance is kept between calls.
 */
package ru.selvetra.corpjournal.ui.posts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.utils.ImageUtils;

@SuppressWarnings("unchecked")
public final class SalesPortalItemViewModel_Factory implements Factory<SalesPortalItemViewModel> {
  private final Provider<IPostService> postServiceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<Context> contextProvider;

  public SalesPortalItemViewModel_Factory(
      Provider<IPostService> postServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<Context> contextProvider) {
    this.postServiceProvider = postServiceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SalesPortalItemViewModel get() {
    // The parameters follow the constructor's order: post service, image utilities, then Context.
    return new SalesPortalItemViewModel(
        postServiceProvider.get(), imageUtilsProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor that only stores the providers.
   */
  public static Factory<SalesPortalItemViewModel> create(
      Provider<IPostService> postServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<Context> contextProvider) {
    return new SalesPortalItemViewModel_Factory(
        postServiceProvider, imageUtilsProvider, contextProvider);
  }
}
