/*
 * Builds ReportWidgetViewed objects for Dagger. Each get() pulls a HomeFeedRepository from the
 * held provider and passes it to a new ReportWidgetViewed.
 */
package com.ixtetro.domain.homefeed.interactor;

public final class GetHomeBannerFactory implements dagger.internal.Factory<ReportWidgetViewed> {
    private final javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository;

    public GetHomeBannerFactory(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static GetHomeBannerFactory create(javax.inject.Provider<com.ixtetro.domain.homescreen.repository.HomeFeedRepository> repository) {
        return new GetHomeBannerFactory(repository);
    }

    @Override
    public ReportWidgetViewed get() {
        // The only state kept between calls is the provider itself, so repeated calls return
        // independent objects.
        return new ReportWidgetViewed(repository.get());
    }
}
