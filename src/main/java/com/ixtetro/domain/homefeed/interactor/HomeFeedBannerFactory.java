/*
 * Supplies GetIncompleteChapterWidget instances to Dagger, giving each one the HomeFeedRepository
 * that its provider returns at the time get() is invoked.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class HomeFeedBannerFactory implements dagger.internal.Factory<GetIncompleteChapterWidget> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public HomeFeedBannerFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedBannerFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new HomeFeedBannerFactory(repository);
    }

    @Override
    public GetIncompleteChapterWidget get() {
        // Creates a new object per call; the factory holds only the provider, never a resolved
        // repository.
        return new GetIncompleteChapterWidget(repository.get());
    }
}
