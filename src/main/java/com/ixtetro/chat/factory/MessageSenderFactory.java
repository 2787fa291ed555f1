/*
 * Dagger factory for StudyGroupChatViewModel. It keeps one Provider per constructor argument and
 * resolves all of them only when get() runs, so whether instances are shared is decided by the
 * providers, not here. create() and the public constructor produce an identical factory.
 */
package com.ixtetro.chat.factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.socket.SocketManager;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StudyGroupChatViewModel per get() from five providers.
 */
public final class MessageSenderFactory implements Factory<StudyGroupChatViewModel> {
    /**
     * Providers are stored instead of values, so no dependency is resolved until get() is called.
     */
    private final Provider<CompositeDisposable> compositeDisposable;
    private final Provider<SocketManager> socketManager;
    private final Provider<AppPreferences> userPreferences;
    private final Provider<Gson> gson;
    private final Provider<AnalyticsPublisher> analyticsPublisher;


    public MessageSenderFactory(Provider<CompositeDisposable> compositeDisposable, Provider<SocketManager> socketManager, Provider<AppPreferences> userPreferences, Provider<Gson> gson, Provider<AnalyticsPublisher> analyticsPublisher) {
        this.compositeDisposable = compositeDisposable;
        this.socketManager = socketManager;
        this.userPreferences = userPreferences;
        this.gson = gson;
        this.analyticsPublisher = analyticsPublisher;
    }


    public static MessageSenderFactory create(Provider<CompositeDisposable> compositeDisposable, Provider<SocketManager> socketManager, Provider<AppPreferences> userPreferences, Provider<Gson> gson, Provider<AnalyticsPublisher> analyticsPublisher) {
        return new MessageSenderFactory(compositeDisposable, socketManager, userPreferences, gson, analyticsPublisher);
    }

    @Override
    public StudyGroupChatViewModel get() {
        // Providers are read left to right, in the order CompositeDisposable, SocketManager,
        // AppPreferences, Gson, AnalyticsPublisher, matching the constructor's parameter order.
        // Each call yields a separate view model, and a provider that throws aborts construction.
        return new StudyGroupChatViewModel(compositeDisposable.get(), socketManager.get(), userPreferences.get(), gson.get(), analyticsPublisher.get());
    }
}
