/*
 * Creates a GameService on each get(), passing it a freshly requested IGameAPI from the provider;
 * nothing is cached here, so every call yields a new service object.
 */
package ru.selvetra.corpjournal.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IGameAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameService_Factory implements Factory<GameService> {
  private final Provider<IGameAPI> apiProvider;

  public GameService_Factory(Provider<IGameAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GameService get() {
    return new GameService(apiProvider.get());
  }

  public static Factory<GameService> create(Provider<IGameAPI> apiProvider) {
    return new GameService_Factory(apiProvider);
  }
}
