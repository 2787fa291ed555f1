/*
 * Builds a new MatchQuestionMapper on every get(), wiring in the NetworkUtil that utilsProvider
 * supplies at that moment.
 */
package com.ixtetro.di.helper;

import com.ixtetro.utils.NetworkUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewDataFactory implements Factory<MatchQuestionMapper> {
    private final Provider<NetworkUtil> utilsProvider;

    public ViewDataFactory(Provider<NetworkUtil> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    public static ViewDataFactory create(Provider<NetworkUtil> utilsProvider) {
        return new ViewDataFactory(utilsProvider);
    }

    @Override
    public MatchQuestionMapper get() {
        // NetworkUtil is fetched per call, so its sharing follows how utilsProvider is bound.
        return new MatchQuestionMapper(this.utilsProvider.get());
    }
}
