/*
 * Assembles the analytics sink for StructuredEvent values from four inputs: a Context, an
 * AppPreferences, an app version number and a user id string. get pulls one value from each
 * provider at call time and hands them to AppModule.provideEventLogger, whose result must not be
 * null.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.ixtetro.analytics.model.StructuredEvent;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.analytics.AnalyticsSink;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<AnalyticsSink<StructuredEvent>> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the AppPreferences passed as the second module argument.
     */
    private final Provider<AppPreferences> sessionManagerProvider;

    /**
     * Boxed Integer; get unboxes it into provideEventLogger's int parameter, so a null from this
     * provider would throw NullPointerException.
     */
    private final Provider<Integer> appVersionProvider;

    private final Provider<String> userIdProvider;

    public EventLoggerFactory(Provider<Context> contextProvider, Provider<AppPreferences> sessionManagerProvider,
            Provider<Integer> appVersionProvider, Provider<String> userIdProvider) {
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appVersionProvider = appVersionProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public AnalyticsSink<StructuredEvent> get() {
        // Providers are read in argument order: context, preferences, version, user id.
        return provideEventLogger(contextProvider.get(), sessionManagerProvider.get(), appVersionProvider.get(),
                userIdProvider.get());
    }

    public static EventLoggerFactory create(Provider<Context> contextProvider,
            Provider<AppPreferences> sessionManagerProvider, Provider<Integer> appVersionProvider,
            Provider<String> userIdProvider) {
        return new EventLoggerFactory(contextProvider, sessionManagerProvider, appVersionProvider, userIdProvider);
    }

    public static AnalyticsSink<StructuredEvent> provideEventLogger(Context context,
            AppPreferences sessionManager, int appVersion, String userId) {
        // A null sink throws NullPointerException with this message.
        return checkNotNull(AppModule.provideEventLogger(context, sessionManager, appVersion, userId),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
