package com.ixtetro.di.network3;

import com.ixtetro.data.question.service.MatchQuestionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Also supplies MatchQuestionService, but builds it through RetrofitServices rather than
 * MatchQuestionServiceFactory, so the two factories can yield different instances.
 */
public final class HistoryServiceFactory implements Factory<MatchQuestionService> {
    private final Provider<Retrofit> retrofitProvider;

    public HistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static HistoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new HistoryServiceFactory(retrofitProvider);
    }

    /**
     * A null from RetrofitServices.createMatchQuestionService is rejected by checkNotNull with
     * the message below, so callers never receive null.
     */
    public static MatchQuestionService provideService(Retrofit retrofit) {
        MatchQuestionService createMatchQuestionService = RetrofitServices.createMatchQuestionService(retrofit);
        Preconditions.checkNotNull(createMatchQuestionService, "Cannot return null from a non-@Nullable @Provides method");
        return createMatchQuestionService;
    }

    @Override
    public MatchQuestionService get() {
        return provideService(this.retrofitProvider.get());
    }
}
