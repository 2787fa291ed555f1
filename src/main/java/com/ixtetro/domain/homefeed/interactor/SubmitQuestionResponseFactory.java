/*
 * Supplies SubmitQuestionResponse interactors to Dagger, resolving a HomeFeedRepository from the
 * stored provider each time get() is called and passing it to the constructor.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class SubmitQuestionResponseFactory implements dagger.internal.Factory<SubmitQuestionResponse> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public SubmitQuestionResponseFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SubmitQuestionResponseFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new SubmitQuestionResponseFactory(repository);
    }

    @Override
    public SubmitQuestionResponse get() {
        // Returns a fresh object on every call, with no caching.
        return new SubmitQuestionResponse(repository.get());
    }
}
