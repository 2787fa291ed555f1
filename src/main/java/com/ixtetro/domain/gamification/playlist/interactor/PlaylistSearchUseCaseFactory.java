/*
 * Creates PlaylistSearchUseCase objects from the PlaylistRepository returned by the stored
 * provider.
 */
package com.ixtetro.domain.gamification.playlist.interactor;

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository;

public final class PlaylistSearchUseCaseFactory implements dagger.internal.Factory<PlaylistSearchUseCase> {

    private final javax.inject.Provider<PlaylistRepository> provider;

    public PlaylistSearchUseCaseFactory(javax.inject.Provider<PlaylistRepository> provider) {
        this.provider = provider;
    }

    public static PlaylistSearchUseCaseFactory create(javax.inject.Provider<PlaylistRepository> provider) {
        return new PlaylistSearchUseCaseFactory(provider);
    }

    @Override
    public PlaylistSearchUseCase get() {
        // Each call builds a new use case; whether it shares a repository with the other playlist
        // use cases depends on what the provider returns.
        return new PlaylistSearchUseCase(provider.get());
    }
}
