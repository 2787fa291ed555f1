package com.ixtetro.chat.factory;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.socket.SocketManager;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StudyGroupChatViewModel per get() from five providers; field names do not match
 * their types, since repository yields a CompositeDisposable and service a SocketManager.
 */
public final class MessageSenderFactory implements Factory<StudyGroupChatViewModel> {
    private final Provider<CompositeDisposable> repository;
    private final Provider<SocketManager> service;
    private final Provider<AppPreferences> userPreferences;
    private final Provider<Gson> gson;
    private final Provider<AnalyticsPublisher> navigator;


    public MessageSenderFactory(Provider<CompositeDisposable> repository, Provider<SocketManager> service, Provider<AppPreferences> userPreferences, Provider<Gson> gson, Provider<AnalyticsPublisher> navigator) {
        this.repository = repository;
        this.service = service;
        this.userPreferences = userPreferences;
        this.gson = gson;
        this.navigator = navigator;
    }


    public static MessageSenderFactory create(Provider<CompositeDisposable> repository, Provider<SocketManager> service, Provider<AppPreferences> userPreferences, Provider<Gson> gson, Provider<AnalyticsPublisher> navigator) {
        return new MessageSenderFactory(repository, service, userPreferences, gson, navigator);
    }

    /**
     * Arguments are passed in the constructor's order: disposable, socket manager, preferences,
     * Gson, analytics.
     */
    @Override
    public StudyGroupChatViewModel get() {
        return new StudyGroupChatViewModel(repository.get(), service.get(), userPreferences.get(), gson.get(), navigator.get());
    }
}
