/*
 * Supplies LibraryHomeService instances by handing a Retrofit from the given provider to
 * LibraryModule.provideService and rejecting a null result.
 */
package com.ixtetro.libraryhome.library.b;

import com.ixtetro.data.library.api.LibraryHomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LibraryModuleProvideServiceFactory implements Factory<LibraryHomeService> {
    private final Provider<Retrofit> retrofitProvider;

    public LibraryModuleProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static LibraryModuleProvideServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new LibraryModuleProvideServiceFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException with the given message if LibraryModule.provideService returns
     * null, so callers never receive null here.
     */
    public static LibraryHomeService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LibraryModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached here: each call fetches a Retrofit from the provider and runs
     * provideService again.
     */
    @Override
    public LibraryHomeService get() {
        return provideService(this.retrofitProvider.get());
    }
}
