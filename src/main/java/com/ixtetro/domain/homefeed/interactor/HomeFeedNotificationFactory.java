package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields GetClassList instances. Every get() builds a new one from the HomeFeedRepository read at
 * call time.
 */
public final class HomeFeedNotificationFactory implements d.a.c_2<GetClassList> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public HomeFeedNotificationFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static HomeFeedNotificationFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new HomeFeedNotificationFactory(repository);
    }

    @Override
    public GetClassList get() {
        // Each call builds a separate GetClassList.
        return new GetClassList(repository.get());
    }
}
