/*
 * Supplies MarkTopFeaturesNotInListRowDeleted interactors to Dagger, each wrapping a
 * HomeFeedRepository resolved from the provider during get().
 * UpdateTopFeatureStateAndResourcesFactory depends on a provider of this same interactor type.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class MarkTopFeaturesNotInListRowDeletedFactory implements dagger.internal.Factory<MarkTopFeaturesNotInListRowDeleted> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public MarkTopFeaturesNotInListRowDeletedFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static MarkTopFeaturesNotInListRowDeletedFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new MarkTopFeaturesNotInListRowDeletedFactory(repository);
    }

    @Override
    public MarkTopFeaturesNotInListRowDeleted get() {
        // A new instance is created on every call rather than cached.
        return new MarkTopFeaturesNotInListRowDeleted(repository.get());
    }
}
