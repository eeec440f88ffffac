/*
 * Supplies CommentListAdapter instances built from a PostComponent and a PostViewModel, each taken
 * from its provider on every get call, so a new adapter is made each time.
 */
package ru.selvetra.corpjournal.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommentListAdapter_Factory implements Factory<CommentListAdapter> {
  private final Provider<PostComponent> componentProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  public CommentListAdapter_Factory(
      Provider<PostComponent> componentProvider, Provider<PostViewModel> postViewModelProvider) {
    this.componentProvider = componentProvider;
    this.postViewModelProvider = postViewModelProvider;
  }

  @Override
  public CommentListAdapter get() {
    // The component is passed first and the view model second, matching the adapter constructor's
    // order.
    return new CommentListAdapter(componentProvider.get(), postViewModelProvider.get());
  }

  public static Factory<CommentListAdapter> create(
      Provider<PostComponent> componentProvider, Provider<PostViewModel> postViewModelProvider) {
    return new CommentListAdapter_Factory(componentProvider, postViewModelProvider);
  }
}
