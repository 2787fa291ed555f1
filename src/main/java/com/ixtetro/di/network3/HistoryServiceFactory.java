package com.ixtetro.di.network3;

import com.ixtetro.data.remote.service.CourseService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Also supplies CourseService, but builds it through RetrofitServicesKt rather than
 * MatchQuestionServiceFactory, so the two factories can yield different instances.
 */
public final class HistoryServiceFactory implements Factory<CourseService> {
    private final Provider<Retrofit> retrofitProvider;

    public HistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static HistoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new HistoryServiceFactory(retrofitProvider);
    }

    /**
     * A null from RetrofitServicesKt.createMatchQuestionService is rejected by checkNotNull with
     * the message below, so callers never receive null.
     */
    public static CourseService provideService(Retrofit retrofit) {
        CourseService createMatchQuestionService = RetrofitServicesKt.createMatchQuestionService(retrofit);
        Preconditions.checkNotNull(createMatchQuestionService, "Cannot return null from a non-@Nullable @Provides method");
        return createMatchQuestionService;
    }

    @Override
    public CourseService get() {
        return provideService(this.retrofitProvider.get());
    }
}
