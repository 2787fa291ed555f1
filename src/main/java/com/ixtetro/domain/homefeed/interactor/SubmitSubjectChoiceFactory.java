/*
 * Creates SubmitSubjectChoice interactors for Dagger, each built on the HomeFeedRepository
 * supplied by the provider at get() time.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class SubmitSubjectChoiceFactory implements dagger.internal.Factory<SubmitSubjectChoice> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public SubmitSubjectChoiceFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SubmitSubjectChoiceFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new SubmitSubjectChoiceFactory(repository);
    }

    @Override
    public SubmitSubjectChoice get() {
        // The factory holds only the provider, never a repository, so constructing the factory
        // resolves nothing.
        return new SubmitSubjectChoice(repository.get());
    }
}
