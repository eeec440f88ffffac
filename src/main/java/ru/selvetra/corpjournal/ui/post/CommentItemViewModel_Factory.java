/*
 * Builds CommentItemViewModel objects on demand from four providers: image utilities, comments,
 * publishers and dialogs. The providers are stored once at construction. Every call to get asks
 * each provider for a value and passes the four values straight into the view model's constructor,
 * so no instance is cached here.
 */
package ru.selvetra.corpjournal.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.ICommentService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.utils.ImageUtils;

@SuppressWarnings("unchecked")
public final class CommentItemViewModel_Factory implements Factory<CommentItemViewModel> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ICommentService> commentsServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  public CommentItemViewModel_Factory(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ICommentService> commentsServiceProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.commentsServiceProvider = commentsServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public CommentItemViewModel get() {
    // Arguments go in the constructor's parameter order, and a new view model is built on every
    // call; each dependency is whatever its provider returns at that moment.
    return new CommentItemViewModel(
        imageUtilsProvider.get(),
        commentsServiceProvider.get(),
        publisherServiceProvider.get(),
        dialogServiceProvider.get());
  }

  /**
   * Static entry that only wraps the four providers in a new factory; nothing is resolved until
   * get is called.
   */
  public static Factory<CommentItemViewModel> create(
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ICommentService> commentsServiceProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    return new CommentItemViewModel_Factory(
        imageUtilsProvider,
        commentsServiceProvider,
        publisherServiceProvider,
        dialogServiceProvider);
  }
}
