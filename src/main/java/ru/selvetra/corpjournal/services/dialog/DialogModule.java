/*
 * Binds IDialogService to a DialogService built on the injected Context, kept as one instance per
 * Singleton component.
 */
package ru.selvetra.corpjournal.services.dialog;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DialogModule {

  @Singleton
  @Provides
  IDialogService provideDialogService(Context context) {
    return new DialogService(context);
  };

}
