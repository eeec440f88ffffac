/*
 * Produces PostsAdapter instances from a PostsViewModel, a PostsComponent and a load listener of
 * the adapter's nested RecyclerItemLoadListener type. Each get call draws one value from every
 * provider and constructs a new adapter. Two adapters built here share a view model only if its
 * provider returns the same object both times.
 */
package ru.selvetra.corpjournal.ui.posts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostsAdapter_Factory implements Factory<PostsAdapter> {
  private final Provider<PostsViewModel> viewModelProvider;

  private final Provider<PostsComponent> componentProvider;

  private final Provider<PostsAdapter.RecyclerItemLoadListener> onLoadListenerProvider;

  public PostsAdapter_Factory(
      Provider<PostsViewModel> viewModelProvider,
      Provider<PostsComponent> componentProvider,
      Provider<PostsAdapter.RecyclerItemLoadListener> onLoadListenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.componentProvider = componentProvider;
    this.onLoadListenerProvider = onLoadListenerProvider;
  }

  @Override
  public PostsAdapter get() {
    // The argument order is view model, component, then listener, as the adapter constructor
    // expects.
    return new PostsAdapter(
        viewModelProvider.get(), componentProvider.get(), onLoadListenerProvider.get());
  }

  public static Factory<PostsAdapter> create(
      Provider<PostsViewModel> viewModelProvider,
      Provider<PostsComponent> componentProvider,
      Provider<PostsAdapter.RecyclerItemLoadListener> onLoadListenerProvider) {
    return new PostsAdapter_Factory(viewModelProvider, componentProvider, onLoadListenerProvider);
  }
}
