/*
 * Supplies the search service object returned by AppModule.providePreferenceStore, rejecting a
 * null result.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixtetro.data.remote.YoutubeSearchService;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<YoutubeSearchService> {
    /**
     * Holds no state, so this one instance is shared by every create call.
     */
    private static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    @Override
    public YoutubeSearchService get() {
        // Nothing is cached; each call reruns the module method.
        return providePreferenceStore();
    }

    public static PreferenceStoreFactory create() {
        return INSTANCE;
    }

    public static YoutubeSearchService providePreferenceStore() {
        return checkNotNull(AppModule.providePreferenceStore(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
