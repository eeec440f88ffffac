/*
 * Sets the IWfmService and IAuthService fields on a TimetableViewModel that already exists. The
 * constructor or create stores one provider for each. injectMembers takes a value from the
 * IWfmService provider and then from the IAuthService provider, and passes each to its own static
 * setter, which writes the field directly.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IWfmService;
import ru.dranerex.auth.IAuthService;

public final class TimetableViewModel_MembersInjector implements MembersInjector<TimetableViewModel> {
    private final Provider<IWfmService> timetableServiceProvider;

    private final Provider<IAuthService> iAuthServiceProvider;

    public TimetableViewModel_MembersInjector(Provider<IWfmService> timetableServiceProvider,
                                              Provider<IAuthService> iAuthServiceProvider) {
        this.timetableServiceProvider = timetableServiceProvider;
        this.iAuthServiceProvider = iAuthServiceProvider;
    }

    public static MembersInjector<TimetableViewModel> create(Provider<IWfmService> timetableServiceProvider,
                                                             Provider<IAuthService> iAuthServiceProvider) {
        return new TimetableViewModel_MembersInjector(timetableServiceProvider, iAuthServiceProvider);
    }

    @Override
    public void injectMembers(TimetableViewModel instance) {
        // This runs first. If timetableServiceProvider.get() throws, iAuthService is never
        // requested, so this call leaves both fields as they were.
        injectTimetableService(instance, timetableServiceProvider.get());

        injectIAuthService(instance, iAuthServiceProvider.get());
    }

    public static void injectTimetableService(TimetableViewModel instance, IWfmService timetableService) {
        instance.timetableService = timetableService;
    }

    public static void injectIAuthService(TimetableViewModel instance, IAuthService iAuthService) {
        instance.iAuthService = iAuthService;
    }
}
