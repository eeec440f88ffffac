/*
 * Creates a new SalesPortalItemAdapter on every get() call, passing its constructor whatever
 * NewsComponent the stored provider returns at that moment; create and the public constructor
 * produce the same factory.
 */
package ru.selvetra.corpjournal.ui.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesPortalItemAdapter_Factory implements Factory<SalesPortalItemAdapter> {
    private final Provider<NewsComponent> componentProvider;

    public SalesPortalItemAdapter_Factory(Provider<NewsComponent> componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public SalesPortalItemAdapter get() {
        return new SalesPortalItemAdapter(componentProvider.get());
    }

    public static Factory<SalesPortalItemAdapter> create(Provider<NewsComponent> componentProvider) {
        return new SalesPortalItemAdapter_Factory(componentProvider);
    }
}
