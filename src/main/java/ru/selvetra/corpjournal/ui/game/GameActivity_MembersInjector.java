/*
 * Sets the auth service on a GameActivity. On each call, injectMembers asks the stored provider
 * for a value and passes it to the static setter, which writes the activity's field directly, so
 * that field must stay visible to this package.
 */
package ru.selvetra.corpjournal.ui.game;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<IAuthService> authServiceProvider;

  public GameActivity_MembersInjector(Provider<IAuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<GameActivity> create(Provider<IAuthService> authServiceProvider) {
    return new GameActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectAuthService(GameActivity instance, IAuthService authService) {
    instance.authService = authService;
  }
}
