/*
 * Gives a NewsViewModel its post service. The provider stored at construction is asked once per
 * injectMembers call, and injectPostService assigns the value; that setter can also be called
 * alone.
 */
package ru.selvetra.corpjournal.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPostService;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
    private final Provider<IPostService> postServiceProvider;

    public NewsViewModel_MembersInjector(Provider<IPostService> postServiceProvider) {
        this.postServiceProvider = postServiceProvider;
    }

    public static MembersInjector<NewsViewModel> create(Provider<IPostService> postServiceProvider) {
        return new NewsViewModel_MembersInjector(postServiceProvider);
    }

    @Override
    public void injectMembers(NewsViewModel instance) {
        // With a null instance, the provider is still asked for a value before the assignment
        // throws NullPointerException.
        injectPostService(instance, postServiceProvider.get());
    }

    public static void injectPostService(NewsViewModel instance, IPostService postService) {
        instance.postService = postService;
    }
}
