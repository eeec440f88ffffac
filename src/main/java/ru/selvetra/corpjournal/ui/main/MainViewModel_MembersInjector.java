/*
 * Fills six service fields of an existing MainViewModel from Dagger providers. The constructor, or
 * create with the same parameter order, stores one provider per field. injectMembers asks each
 * provider once, in a fixed order, and passes the value to a static setter that only assigns the
 * matching field. The setters can also be called on their own to set one field without any
 * provider.
 */
package ru.selvetra.corpjournal.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IGameService;
import ru.selvetra.corpjournal.services.INotificationService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.IServiceIndicator;
import ru.selvetra.corpjournal.utils.ImageUtils;
import ru.dranerex.auth.IAuthService;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<IGameService> gameServiceProvider;

    private final Provider<IPublisherService> publisherServiceProvider;

    private final Provider<IServiceIndicator> serviceIndicatorProvider;

    private final Provider<ImageUtils> imageUtilsProvider;

    private final Provider<IAuthService> authServiceProvider;

    private final Provider<INotificationService> notificationServiceProvider;

    /**
     * All six parameters have distinct types, so passing providers in the wrong order fails to
     * compile rather than wiring the wrong service into a field.
     */
    public MainViewModel_MembersInjector(Provider<IGameService> gameServiceProvider,
                                         Provider<IPublisherService> publisherServiceProvider,
                                         Provider<IServiceIndicator> serviceIndicatorProvider,
                                         Provider<ImageUtils> imageUtilsProvider,
                                         Provider<IAuthService> authServiceProvider,
                                         Provider<INotificationService> notificationServiceProvider) {
        this.gameServiceProvider = gameServiceProvider;
        this.publisherServiceProvider = publisherServiceProvider;
        this.serviceIndicatorProvider = serviceIndicatorProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.authServiceProvider = authServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, with providers taken in the same order as the
     * constructor.
     */
    public static MembersInjector<MainViewModel> create(Provider<IGameService> gameServiceProvider,
                                                        Provider<IPublisherService> publisherServiceProvider,
                                                        Provider<IServiceIndicator> serviceIndicatorProvider,
                                                        Provider<ImageUtils> imageUtilsProvider,
                                                        Provider<IAuthService> authServiceProvider,
                                                        Provider<INotificationService> notificationServiceProvider) {
        return new MainViewModel_MembersInjector(gameServiceProvider, publisherServiceProvider,
                serviceIndicatorProvider, imageUtilsProvider, authServiceProvider,
                notificationServiceProvider);
    }

    /**
     * With a null instance, gameServiceProvider.get() is still called before the field write
     * throws NullPointerException, because the argument is evaluated first.
     */
    @Override
    public void injectMembers(MainViewModel instance) {
        // Each provider is asked at the moment its field is set. If one throws, the fields before
        // it stay written and the later ones are not. For example, if imageUtilsProvider fails,
        // gameService, publisherService and serviceIndicator are already set, while imageUtils,
        // authService and notificationService keep their previous values.
        injectGameService(instance, gameServiceProvider.get());

        injectPublisherService(instance, publisherServiceProvider.get());

        injectServiceIndicator(instance, serviceIndicatorProvider.get());

        injectImageUtils(instance, imageUtilsProvider.get());

        injectAuthService(instance, authServiceProvider.get());

        injectNotificationService(instance, notificationServiceProvider.get());
    }

    /**
     * Writes the field directly, so gameService in MainViewModel must not be private; the same
     * holds for every setter below.
     */
    public static void injectGameService(MainViewModel instance, IGameService gameService) {
        instance.gameService = gameService;
    }

    public static void injectPublisherService(MainViewModel instance, IPublisherService publisherService) {
        instance.publisherService = publisherService;
    }

    public static void injectServiceIndicator(MainViewModel instance, IServiceIndicator serviceIndicator) {
        instance.serviceIndicator = serviceIndicator;
    }

    public static void injectImageUtils(MainViewModel instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void injectAuthService(MainViewModel instance, IAuthService authService) {
        instance.authService = authService;
    }

    public static void injectNotificationService(MainViewModel instance, INotificationService notificationService) {
        instance.notificationService = notificationService;
    }
}
