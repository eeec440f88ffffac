/*
 * Injects a post service and a dialog service into the fields of a PostsViewModel that already
 * exists. injectMembers requests one value from each provider, post service first, and writes it
 * through a static setter, so the fields stay null from construction until this runs.
 */
package ru.selvetra.corpjournal.ui.posts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPostService;
import ru.selvetra.corpjournal.services.dialog.IDialogService;

@SuppressWarnings("unchecked")
public final class PostsViewModel_MembersInjector implements MembersInjector<PostsViewModel> {
  private final Provider<IPostService> postServiceProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  public PostsViewModel_MembersInjector(
      Provider<IPostService> postServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    this.postServiceProvider = postServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<PostsViewModel> create(
      Provider<IPostService> postServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    return new PostsViewModel_MembersInjector(postServiceProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(PostsViewModel instance) {
    injectPostService(instance, postServiceProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  /**
   * Direct assignment into a field this package can see. The static form lets one field be set
   * from a value already at hand, without a provider.
   */
  public static void injectPostService(PostsViewModel instance, IPostService postService) {
    instance.postService = postService;
  }

  public static void injectDialogService(PostsViewModel instance, IDialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
