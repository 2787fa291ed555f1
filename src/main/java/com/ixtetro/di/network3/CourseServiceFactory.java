/*
 * Turns the Retrofit from retrofitProvider into a MatchQuestionService through
 * MatchQuestionServiceFactory. get() fetches the Retrofit and hands it to provideService, which
 * can also be called directly by anyone who already holds a Retrofit.
 */
package com.ixtetro.di.network3;

import com.ixtetro.data.question.service.MatchQuestionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a MatchQuestionService from the Retrofit instance given by retrofitProvider, building a new
 * one on every get().
 */
public final class CourseServiceFactory implements Factory<MatchQuestionService> {
    private final Provider<Retrofit> retrofitProvider;

    public CourseServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CourseServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CourseServiceFactory(retrofitProvider);
    }

    public static MatchQuestionService provideService(Retrofit retrofit) {
        // Creation goes through MatchQuestionServiceFactory rather than RetrofitServices; a null
        // result fails fast at checkNotNull with the message below instead of reaching the
        // injection site.
        MatchQuestionService createMatchQuestionService = MatchQuestionServiceFactory.createMatchQuestionService(retrofit);
        Preconditions.checkNotNull(createMatchQuestionService, "Cannot return null from a non-@Nullable @Provides method");
        return createMatchQuestionService;
    }

    @Override
    public MatchQuestionService get() {
        return provideService(this.retrofitProvider.get());
    }
}
