/*
 * Builds a StoreService through StoreServices.createStoreService from a Retrofit, the same path
 * the chapter factory takes, so both bindings end up in the same creator.
 */
package com.ixtetro.services.factory;

import com.ixtetro.data.gamification.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseServiceFactory implements Factory<StoreService> {

    private final Provider<Retrofit> retrofitProvider;

    public CourseServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CourseServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CourseServiceFactory(retrofitProvider);
    }

    public static StoreService provideCourseService(Retrofit retrofitProvider) {
        return Preconditions.checkNotNull(StoreServices.createStoreService(retrofitProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoreService get() {
        // Each call fetches the Retrofit anew and builds another service; nothing is memoised in
        // this class.
        return provideCourseService(retrofitProvider.get());
    }
}
