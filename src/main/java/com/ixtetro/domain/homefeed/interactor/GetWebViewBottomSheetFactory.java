/*
 * Builds GetWebViewBottomSheet interactors for Dagger. The held provider yields a
 * ConceptLocalStore, which is resolved on each get() call and passed to the new interactor.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class GetWebViewBottomSheetFactory implements dagger.internal.Factory<GetWebViewBottomSheet> {
    private final javax.inject.Provider<com.ixtetro.domain.onboardingdata.ConceptLocalStore> repository;

    public GetWebViewBottomSheetFactory(javax.inject.Provider<com.ixtetro.domain.onboardingdata.ConceptLocalStore> repository) {
        this.repository = repository;
    }

    public static GetWebViewBottomSheetFactory create(javax.inject.Provider<com.ixtetro.domain.onboardingdata.ConceptLocalStore> repository) {
        return new GetWebViewBottomSheetFactory(repository);
    }

    @Override
    public GetWebViewBottomSheet get() {
        // Each call creates a new interactor around whatever ConceptLocalStore the provider
        // returns at that moment.
        return new GetWebViewBottomSheet(repository.get());
    }
}
