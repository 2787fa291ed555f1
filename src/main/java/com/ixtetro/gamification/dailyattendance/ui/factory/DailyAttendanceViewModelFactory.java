/*
 * Holds four providers and turns them into a DailyAttendanceViewModel each time get() is called,
 * resolving every provider at that moment rather than at construction.
 */
package com.ixtetro.gamification.dailyattendance.ui.factory;

import com.ixtetro.di.repository.local.DailyAttendanceMapper;
import com.ixtetro.domain.gamification.dailyattendance.interactor.GetDailyAttendance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a DailyAttendanceViewModel from four providers, one of which supplies a string-typed
 * io.reactivex.subjects.PublishSubject alongside the use case, mapper and disposable container.
 */
public final class DailyAttendanceViewModelFactory implements Factory<DailyAttendanceViewModel> {
    private final Provider<GetDailyAttendance> getDailyAttendanceProvider;
    /**
     * The subject's type argument is String, so a provider bound to a PublishSubject of any other
     * element type will not compile here.
     */
    private final Provider<io.reactivex.subjects.PublishSubject<String>> stringSubjectProvider;
    private final Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    /**
     * Keeps the four providers unresolved, so a null one is only noticed when get() calls it.
     */
    public DailyAttendanceViewModelFactory(Provider<GetDailyAttendance> getDailyAttendanceProvider, Provider<io.reactivex.subjects.PublishSubject<String>> stringSubjectProvider, Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.getDailyAttendanceProvider = getDailyAttendanceProvider;
        this.stringSubjectProvider = stringSubjectProvider;
        this.dailyAttendanceMapperProvider = dailyAttendanceMapperProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DailyAttendanceViewModel get() {
        // Arguments run left to right, so the use case is fetched first and the disposable
        // container last. A new view model is returned on every call. Whether its subject or
        // container is shared with other view models depends on how those providers are bound.
        return new DailyAttendanceViewModel(getDailyAttendanceProvider.get(), stringSubjectProvider.get(), dailyAttendanceMapperProvider.get(), compositeDisposableProvider.get());
    }

    public static DailyAttendanceViewModelFactory create(Provider<GetDailyAttendance> getDailyAttendanceProvider, Provider<io.reactivex.subjects.PublishSubject<String>> stringSubjectProvider, Provider<DailyAttendanceMapper> dailyAttendanceMapperProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new DailyAttendanceViewModelFactory(getDailyAttendanceProvider, stringSubjectProvider, dailyAttendanceMapperProvider, compositeDisposableProvider);
    }
}
