/*
 * Builds a P2pChatViewModel for Dagger from three providers: a CompositeDisposable, a
 * SocketManager and a MatchQuestionEventManager. Each get call resolves all three providers and
 * constructs a new view model. Whether those dependencies are shared between calls depends on the
 * providers passed in.
 */
package com.ixtetro.injection.cache;

import com.ixtetro.di.provider2.MatchQuestionEventManager;
import com.ixtetro.socket.SocketManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CacheModelFactory implements Factory<P2pChatViewModel> {
    private final Provider<CompositeDisposable> cacheProvider;
    private final Provider<SocketManager> sessionProvider;
    private final Provider<MatchQuestionEventManager> analyticsProvider;

    public CacheModelFactory(Provider<CompositeDisposable> cacheProvider, Provider<SocketManager> sessionProvider, Provider<MatchQuestionEventManager> analyticsProvider) {
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CacheModelFactory create(Provider<CompositeDisposable> cacheProvider, Provider<SocketManager> sessionProvider, Provider<MatchQuestionEventManager> analyticsProvider) {
        return new CacheModelFactory(cacheProvider, sessionProvider, analyticsProvider);
    }

    @Override
    public P2pChatViewModel get() {
        // Argument order must match the P2pChatViewModel constructor: disposables, then socket
        // manager, then event manager. Follow the types here, not the field names.
        return new P2pChatViewModel(cacheProvider.get(), sessionProvider.get(), analyticsProvider.get());
    }
}
