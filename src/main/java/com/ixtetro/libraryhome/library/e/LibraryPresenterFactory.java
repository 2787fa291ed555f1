package com.ixtetro.libraryhome.library.e;

import com.ixtetro.domain.homefeed.HomeFeedData;
import com.ixtetro.libraryhome.library.c.LibraryDependency;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a LibraryPresenter from three providers. The field names do not match the types they
 * hold: schedulerProvider supplies a CompositeDisposable and useCaseProvider supplies
 * HomeFeedData.
 */
public final class LibraryPresenterFactory implements Factory<LibraryPresenter> {
    private final Provider<LibraryDependency> libraryDependencyProvider;
    private final Provider<CompositeDisposable> schedulerProvider;
    private final Provider<HomeFeedData> useCaseProvider;

    /**
     * Parameter order is use case, dependency, disposable, which matches the LibraryPresenter
     * constructor argument order.
     */
    public LibraryPresenterFactory(Provider<HomeFeedData> useCaseProvider, Provider<LibraryDependency> libraryDependencyProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.libraryDependencyProvider = libraryDependencyProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LibraryPresenterFactory create(Provider<HomeFeedData> useCaseProvider, Provider<LibraryDependency> libraryDependencyProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new LibraryPresenterFactory(useCaseProvider, libraryDependencyProvider, schedulerProvider);
    }

    @Override
    public LibraryPresenter get() {
        // Each get() pulls fresh values from all three providers and builds a new presenter, so
        // nothing is shared between presenters unless a provider itself returns a shared instance.
        return new LibraryPresenter(this.useCaseProvider.get(), this.libraryDependencyProvider.get(), this.schedulerProvider.get());
    }
}
