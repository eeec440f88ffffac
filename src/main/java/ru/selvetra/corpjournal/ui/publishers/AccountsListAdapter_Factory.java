/*
 * Builds AccountsListAdapter instances on demand. Each get call asks the view model and component
 * providers for a value and passes both to the adapter constructor, in that order.
 */
package ru.selvetra.corpjournal.ui.publishers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsListAdapter_Factory implements Factory<AccountsListAdapter> {
  private final Provider<PublishersViewModel> viewModelProvider;

  private final Provider<PublishersComponent> componentProvider;

  public AccountsListAdapter_Factory(Provider<PublishersViewModel> viewModelProvider,
      Provider<PublishersComponent> componentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public AccountsListAdapter get() {
    // No adapter is cached here, so two get calls build two adapters. Whether they share a view
    // model depends on what its provider returns.
    return new AccountsListAdapter(viewModelProvider.get(), componentProvider.get());
  }

  public static Factory<AccountsListAdapter> create(Provider<PublishersViewModel> viewModelProvider,
      Provider<PublishersComponent> componentProvider) {
    return new AccountsListAdapter_Factory(viewModelProvider, componentProvider);
  }
}
