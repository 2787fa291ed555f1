package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields ReportWidgetViewed instances. Every get() builds a new one from the HomeFeedRepository
 * read at call time.
 */
public final class GetHomeBannerFactory implements d.a.c_2<ReportWidgetViewed> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public GetHomeBannerFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static GetHomeBannerFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new GetHomeBannerFactory(repository);
    }

    @Override
    public ReportWidgetViewed get() {
        // Each call builds a separate ReportWidgetViewed.
        return new ReportWidgetViewed(repository.get());
    }
}
