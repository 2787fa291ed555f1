/*
 * Supplies a DeeplinkAction from AppModule.provideDeepLinkManager, throwing if the module returns
 * null.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixtetro.deeplink.DeeplinkAction;

import dagger.internal.Factory;

public final class DeepLinkManagerFactory implements Factory<DeeplinkAction> {
    /**
     * Holds no state, so create hands back this single shared instance.
     */
    private static final DeepLinkManagerFactory INSTANCE = new DeepLinkManagerFactory();

    @Override
    public DeeplinkAction get() {
        // Each call reruns the module method; this factory caches nothing.
        return provideDeepLinkManager();
    }

    public static DeepLinkManagerFactory create() {
        return INSTANCE;
    }

    public static DeeplinkAction provideDeepLinkManager() {
        return checkNotNull(AppModule.provideDeepLinkManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
