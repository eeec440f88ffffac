/*
 * Fills the service fields of a PostViewModel after it has been constructed, rather than passing
 * them through its constructor. Seven providers are held, one per dependency. injectMembers pulls
 * one value from each and hands it to a matching static setter that writes the field directly.
 * Because those fields are assigned from outside, they must stay visible to this package, and they
 * are still null inside the view model's constructor until injection runs. The static setters can
 * also be called on their own to set one field without any provider.
 */
package ru.selvetra.corpjournal.ui.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.ICommentService;
import ru.selvetra.corpjournal.services.IFileService;
import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.utils.ImageUtils;
import ru.dranerex.auth.IAuthService;

@SuppressWarnings("unchecked")
public final class PostViewModel_MembersInjector implements MembersInjector<PostViewModel> {
  /**
   * The providers are read lazily: none is queried until injectMembers runs, so a provider that
   * cannot supply its value fails only at injection time.
   */
  private final Provider<IPostService> postServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IFileService> fileServiceProvider;

  private final Provider<ICommentService> commentServiceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public PostViewModel_MembersInjector(
      Provider<IPostService> postServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IFileService> fileServiceProvider,
      Provider<ICommentService> commentServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<IDialogService> dialogServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.postServiceProvider = postServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  /**
   * Static form of the constructor, returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<PostViewModel> create(
      Provider<IPostService> postServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IFileService> fileServiceProvider,
      Provider<ICommentService> commentServiceProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<IDialogService> dialogServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new PostViewModel_MembersInjector(
        postServiceProvider,
        authServiceProvider,
        fileServiceProvider,
        commentServiceProvider,
        imageUtilsProvider,
        dialogServiceProvider,
        publisherServiceProvider);
  }

  @Override
  public void injectMembers(PostViewModel instance) {
    injectPostService(instance, postServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectCommentService(instance, commentServiceProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  /**
   * Assigns without any check, so a null service is stored as it is, and a second call overwrites
   * the earlier value.
   */
  public static void injectPostService(PostViewModel instance, IPostService postService) {
    instance.postService = postService;
  }

  public static void injectAuthService(PostViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectFileService(PostViewModel instance, IFileService fileService) {
    instance.fileService = fileService;
  }

  public static void injectCommentService(PostViewModel instance, ICommentService commentService) {
    instance.commentService = commentService;
  }

  public static void injectImageUtils(PostViewModel instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectDialogService(PostViewModel instance, IDialogService dialogService) {
    instance.dialogService = dialogService;
  }

  public static void injectPublisherService(
      PostViewModel instance, IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
