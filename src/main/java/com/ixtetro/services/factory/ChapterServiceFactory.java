/*
 * Turns the Retrofit drawn from its provider into a StoreService via
 * StoreServices.createStoreService, with the same null check as the other service factories; get()
 * is just provideChapterService applied to a freshly fetched Retrofit.
 */
package com.ixtetro.services.factory;

import com.ixtetro.data.gamification.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Second StoreService factory; it builds through StoreServices, as the first does (the tree names the
 * same factory ChapterServices here).
 */
public final class ChapterServiceFactory implements Factory<StoreService> {

    private final Provider<Retrofit> retrofitProvider;

    public ChapterServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ChapterServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ChapterServiceFactory(retrofitProvider);
    }

    /**
     * Callable without a factory instance when a Retrofit is already at hand; a null StoreService
     * triggers NullPointerException carrying the message below.
     */
    public static StoreService provideChapterService(Retrofit retrofitProvider) {
        return Preconditions.checkNotNull(StoreServices.createStoreService(retrofitProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoreService get() {
        return provideChapterService(retrofitProvider.get());
    }
}
