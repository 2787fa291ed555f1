/*
 * Supplies HomeFeedCacheHolder objects to Dagger, constructing each one around the
 * HomeFeedRepository that its provider yields at get() time.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class ReportQuestionFactory implements dagger.internal.Factory<HomeFeedCacheHolder> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public ReportQuestionFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static ReportQuestionFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new ReportQuestionFactory(repository);
    }

    @Override
    public HomeFeedCacheHolder get() {
        // Every call yields a distinct holder; this factory keeps no reference to any holder it
        // has returned.
        return new HomeFeedCacheHolder(repository.get());
    }
}
