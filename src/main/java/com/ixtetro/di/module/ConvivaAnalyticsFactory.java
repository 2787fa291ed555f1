/*
 * Builds a ConvivaVideoAnalytics object from a Context through
 * AppModule.provideConvivaVideoAnalytics, with the Context fetched from its provider only when get
 * runs.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.conviva.sdk.ConvivaVideoAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConvivaAnalyticsFactory implements Factory<ConvivaVideoAnalytics> {
    private final Provider<Context> contextProvider;

    public ConvivaAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConvivaVideoAnalytics get() {
        // No caching: every get call reads the Context provider and invokes the module method
        // again.
        return provideConvivaVideoAnalytics(contextProvider.get());
    }

    public static ConvivaAnalyticsFactory create(Provider<Context> contextProvider) {
        return new ConvivaAnalyticsFactory(contextProvider);
    }

    public static ConvivaVideoAnalytics provideConvivaVideoAnalytics(Context context) {
        // A null analytics object is rejected with NullPointerException rather than passed on.
        return checkNotNull(AppModule.provideConvivaVideoAnalytics(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
