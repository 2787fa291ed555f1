/*
 * Supplies SubmitHomeFeedData objects to Dagger, constructing each one around a HomeFeedRepository
 * fetched from the stored provider during get().
 */
package com.ixtetro.domain.homefeed.interactor;

public final class GetQuestionFeedbackFactory implements dagger.internal.Factory<SubmitHomeFeedData> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public GetQuestionFeedbackFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static GetQuestionFeedbackFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new GetQuestionFeedbackFactory(repository);
    }

    @Override
    public SubmitHomeFeedData get() {
        // Builds a fresh SubmitHomeFeedData per call; any exception from the provider surfaces
        // here, before construction.
        return new SubmitHomeFeedData(repository.get());
    }
}
