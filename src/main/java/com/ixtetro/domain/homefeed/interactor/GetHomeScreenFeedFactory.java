/*
 * Creates GetHomeScreenFeed interactors through Dagger's Factory interface, each backed by the
 * HomeFeedRepository that the provider supplies when get() runs.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class GetHomeScreenFeedFactory implements dagger.internal.Factory<GetHomeScreenFeed> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public GetHomeScreenFeedFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static GetHomeScreenFeedFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new GetHomeScreenFeedFactory(repository);
    }

    @Override
    public GetHomeScreenFeed get() {
        // The repository is resolved here on every call; constructing the factory itself touches
        // nothing.
        return new GetHomeScreenFeed(repository.get());
    }
}
