/*
 * Adapts DialogModule's provider method to the Factory interface: each get() asks the Context
 * provider for a Context, hands it to the module and returns the dialog service it builds.
 */
package ru.selvetra.corpjournal.services.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvideDialogServiceFactory
    implements Factory<IDialogService> {
  private final DialogModule module;

  private final Provider<Context> contextProvider;

  public DialogModule_ProvideDialogServiceFactory(DialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDialogService get() {
    // The provider method is not marked @Nullable, so a null result is rejected here with the
    // quoted message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDialogService(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDialogService> create(DialogModule module, Provider<Context> contextProvider) {    return new DialogModule_ProvideDialogServiceFactory(module, contextProvider);
  }

  /** Proxies {@link DialogModule#provideDialogService(Context)}. */
  public static IDialogService proxyProvideDialogService(DialogModule instance, Context context) {
    // Unlike get(), this path takes the Context directly rather than from a provider and applies
    // no null check to the result.
    return instance.provideDialogService(context);
  }
}
