/*
 * Supplies PlaylistsUseCase objects, each built around the PlaylistRepository that the provider
 * returns at request time.
 */
package com.ixtetro.domain.gamification.playlist.interactor;

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository;

public final class PlaylistsUseCaseFactory implements dagger.internal.Factory<PlaylistsUseCase> {

    private final javax.inject.Provider<PlaylistRepository> provider;

    public PlaylistsUseCaseFactory(javax.inject.Provider<PlaylistRepository> provider) {
        this.provider = provider;
    }

    public static PlaylistsUseCaseFactory create(javax.inject.Provider<PlaylistRepository> provider) {
        return new PlaylistsUseCaseFactory(provider);
    }

    @Override
    public PlaylistsUseCase get() {
        // Because the lookup is deferred, a failure in creating the repository appears here rather
        // than when the factory is constructed.
        return new PlaylistsUseCase(provider.get());
    }
}
