package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields GetTopOptions instances. Every get() builds a new one from the HomeFeedRepository read at
 * call time.
 */
public final class HomeFeedVideoFactory implements d.a.c_2<GetTopOptions> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public HomeFeedVideoFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedVideoFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new HomeFeedVideoFactory(repository);
    }

    @Override
    public GetTopOptions get() {
        // Each call builds a separate GetTopOptions.
        return new GetTopOptions(repository.get());
    }
}
