/*
 * Dagger factory producing a LoginService. The Retrofit comes from the stored provider only when
 * get() runs and is passed to provideContentService, which rejects a null result.
 */
package com.ixtetro.di.network2;

import com.ixtetro.data.login.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a LoginService through LoginServiceFactory.
 */
public final class ContentServiceFactory implements Factory<LoginService> {
    private final Provider<Retrofit> retrofitProvider;

    public ContentServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ContentServiceFactory(retrofitProvider);
    }

    /**
     * Callable without an instance. If createLoginService returns null, checkNotNull throws a
     * NullPointerException carrying this message.
     */
    public static LoginService provideContentService(Retrofit retrofit) {
        return Preconditions.checkNotNull(LoginServiceFactory.createLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginService get() {
        // Each invocation asks the provider again and builds the service again; nothing is held
        // here.
        return provideContentService(retrofitProvider.get());
    }
}
