/*
 * Sets the authentication and publisher service fields on a PostsActivity that has already been
 * created. injectMembers takes one value from each of the two providers and writes it through a
 * static setter, authentication first. The fields are assigned directly, so they must be visible
 * within this package, and they remain null until injection has run.
 */
package ru.selvetra.corpjournal.ui.posts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.dranerex.auth.IAuthService;

@SuppressWarnings("unchecked")
public final class PostsActivity_MembersInjector implements MembersInjector<PostsActivity> {
  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public PostsActivity_MembersInjector(
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<PostsActivity> create(
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new PostsActivity_MembersInjector(authServiceProvider, publisherServiceProvider);
  }

  @Override
  public void injectMembers(PostsActivity instance) {
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check; calling it again replaces the previous service.
   */
  public static void injectAuthService(PostsActivity instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectPublisherService(
      PostsActivity instance, IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
