package com.ixtetro.gamification.dailyattendance.ui.factory;

import com.ixtetro.di.repository.local.DailyAttendanceMapper;
import com.ixtetro.domain.gamification.dailyattendance.interactor.GetDailyAttendance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a DailyAttendanceViewModel from four providers, one of which supplies a string-typed
 * e.b.j0.a alongside the use case, mapper and disposable container.
 */
public final class DailyAttendanceViewModelFactory implements Factory<DailyAttendanceViewModel> {
    private final Provider<GetDailyAttendance> getDailyAttendanceProvider;
    private final Provider<e.b.j0.a<String>> stringSubjectProvider;
    private final Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider;
    private final Provider<e.b.c0.b_2> compositeDisposableProvider;

    /**
     * The parameter order matches the view model constructor, so adding a dependency means
     * changing this constructor, create() and get() together.
     */
    public DailyAttendanceViewModelFactory(Provider<GetDailyAttendance> getDailyAttendanceProvider, Provider<e.b.j0.a<String>> stringSubjectProvider, Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider, Provider<e.b.c0.b_2> compositeDisposableProvider) {
        this.getDailyAttendanceProvider = getDailyAttendanceProvider;
        this.stringSubjectProvider = stringSubjectProvider;
        this.dailyAttendanceMapperProvider = dailyAttendanceMapperProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DailyAttendanceViewModel get() {
        // A new view model is built on every call, and nothing here keeps it for reuse.
        return new DailyAttendanceViewModel(getDailyAttendanceProvider.get(), stringSubjectProvider.get(), dailyAttendanceMapperProvider.get(), compositeDisposableProvider.get());
    }

    public static DailyAttendanceViewModelFactory create(Provider<GetDailyAttendance> getDailyAttendanceProvider, Provider<e.b.j0.a<String>> stringSubjectProvider, Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider, Provider<e.b.c0.b_2> compositeDisposableProvider) {
        return new DailyAttendanceViewModelFactory(getDailyAttendanceProvider, stringSubjectProvider, dailyAttendanceMapperProvider, compositeDisposableProvider);
    }
}
