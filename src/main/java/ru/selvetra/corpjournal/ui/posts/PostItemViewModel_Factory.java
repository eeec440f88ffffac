/*
 * Creates PostItemViewModel instances, each wired with a post service, a dialog service, image
 * utilities and an Android Context. The four providers are captured once. get asks each provider
 * for a value on every call and builds a new view model from them, so nothing is reused between
 * calls.
 */
package ru.selvetra.corpjournal.ui.posts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.utils.ImageUtils;

@SuppressWarnings("unchecked")
public final class PostItemViewModel_Factory implements Factory<PostItemViewModel> {
  private final Provider<IPostService> postServiceProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<Context> contextProvider;

  public PostItemViewModel_Factory(
      Provider<IPostService> postServiceProvider,
      Provider<IDialogService> dialogServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<Context> contextProvider) {
    this.postServiceProvider = postServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostItemViewModel get() {
    // The order must match the view model constructor: post service, dialog service, image
    // utilities, then the Context.
    return new PostItemViewModel(
        postServiceProvider.get(),
        dialogServiceProvider.get(),
        imageUtilsProvider.get(),
        contextProvider.get());
  }

  /**
   * Static shortcut for the constructor; the providers are stored, not queried.
   */
  public static Factory<PostItemViewModel> create(
      Provider<IPostService> postServiceProvider,
      Provider<IDialogService> dialogServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<Context> contextProvider) {
    return new PostItemViewModel_Factory(
        postServiceProvider, dialogServiceProvider, imageUtilsProvider, contextProvider);
  }
}
