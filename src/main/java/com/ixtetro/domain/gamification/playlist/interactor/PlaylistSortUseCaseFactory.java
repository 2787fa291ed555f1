/*
 * Produces PlaylistSortUseCase instances for dependency injection, each wired to the
 * PlaylistRepository obtained from the provider.
 */
package com.ixtetro.domain.gamification.playlist.interactor;

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository;

public final class PlaylistSortUseCaseFactory implements dagger.internal.Factory<PlaylistSortUseCase> {

    private final javax.inject.Provider<PlaylistRepository> provider;

    /**
     * Keeps only the provider, so nothing is resolved until get runs.
     */
    public PlaylistSortUseCaseFactory(javax.inject.Provider<PlaylistRepository> provider) {
        this.provider = provider;
    }

    public static PlaylistSortUseCaseFactory create(javax.inject.Provider<PlaylistRepository> provider) {
        return new PlaylistSortUseCaseFactory(provider);
    }

    @Override
    public PlaylistSortUseCase get() {
        // Makes a fresh use case and a fresh provider lookup on every call.
        return new PlaylistSortUseCase(provider.get());
    }
}
