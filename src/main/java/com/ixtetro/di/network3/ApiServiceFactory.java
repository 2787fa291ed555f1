package com.ixtetro.di.network3;

import com.ixtetro.data.remote.service.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ApiService by building it from the Retrofit instance given by retrofitProvider;
 * each get() call builds a new service.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    /**
     * Building is delegated to Retrofit.create for the ApiService interface. A null result
     * fails here with a NullPointerException carrying the message below, not later at the
     * injection site.
     */
    public static ApiService provideService(Retrofit retrofit) {
        ApiService createCropQuestionService = retrofit.create(ApiService.class);
        Preconditions.checkNotNull(createCropQuestionService, "Cannot return null from a non-@Nullable @Provides method");
        return createCropQuestionService;
    }

    @Override
    public ApiService get() {
        return provideService(this.retrofitProvider.get());
    }
}
