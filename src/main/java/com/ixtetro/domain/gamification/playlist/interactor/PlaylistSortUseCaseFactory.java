package com.ixtetro.domain.gamification.playlist.interactor;

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository;

public final class PlaylistSortUseCaseFactory implements d.a.c_2<PlaylistSortUseCase> {

    private final f.a.a<PlaylistRepository> provider;

    public PlaylistSortUseCaseFactory(f.a.a<PlaylistRepository> provider) {
        this.provider = provider;
    }

    public static PlaylistSortUseCaseFactory create(f.a.a<PlaylistRepository> provider) {
        return new PlaylistSortUseCaseFactory(provider);
    }

    @Override
    public PlaylistSortUseCase get() {
        // Each call returns a new PlaylistSortUseCase. The repository is resolved per call, and
        // any link to other playlist use cases rests on the provider's scope.
        return new PlaylistSortUseCase(provider.get());
    }
}
