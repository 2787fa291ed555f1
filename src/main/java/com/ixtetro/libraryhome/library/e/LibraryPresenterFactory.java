/*
 * Each get call pulls a value from every one of the three providers and passes them to a new
 * LibraryPresenter, so no presenter is cached between calls.
 */
package com.ixtetro.libraryhome.library.e;

import com.ixtetro.domain.homefeed.HomeFeedData;
import com.ixtetro.libraryhome.library.c.LibraryDependency;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a LibraryPresenter from three providers.
 */
public final class LibraryPresenterFactory implements Factory<LibraryPresenter> {
    private final Provider<LibraryDependency> libraryDependencyProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<HomeFeedData> homeFeedDataProvider;

    /**
     * The constructor and create take the providers in the order home feed data, library
     * dependency, composite disposable, which differs from the field order; callers must follow
     * the parameter order.
     */
    public LibraryPresenterFactory(Provider<HomeFeedData> homeFeedDataProvider, Provider<LibraryDependency> libraryDependencyProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.homeFeedDataProvider = homeFeedDataProvider;
        this.libraryDependencyProvider = libraryDependencyProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static LibraryPresenterFactory create(Provider<HomeFeedData> homeFeedDataProvider, Provider<LibraryDependency> libraryDependencyProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LibraryPresenterFactory(homeFeedDataProvider, libraryDependencyProvider, compositeDisposableProvider);
    }

    @Override
    public LibraryPresenter get() {
        // Arguments are evaluated left to right, so the home feed data provider is queried first,
        // and the presenter's constructor receives the values in that same order.
        return new LibraryPresenter(this.homeFeedDataProvider.get(), this.libraryDependencyProvider.get(), this.compositeDisposableProvider.get());
    }
}
