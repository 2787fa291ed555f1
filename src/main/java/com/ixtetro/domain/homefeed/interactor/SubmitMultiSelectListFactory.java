/*
 * Builds SubmitMultiSelectList interactors through Dagger's Factory interface, each wrapping the
 * HomeFeedRepository obtained from the provider during get().
 */
package com.ixtetro.domain.homefeed.interactor;

public final class SubmitMultiSelectListFactory implements dagger.internal.Factory<SubmitMultiSelectList> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public SubmitMultiSelectListFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SubmitMultiSelectListFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new SubmitMultiSelectListFactory(repository);
    }

    @Override
    public SubmitMultiSelectList get() {
        // Creates a new interactor per call; a failure in the provider propagates out of this
        // method.
        return new SubmitMultiSelectList(repository.get());
    }
}
