/*
 * Builds PlaylistFilterUseCase objects, each given the PlaylistRepository that the provider
 * supplies when requested.
 */
package com.ixtetro.domain.gamification.playlist.interactor;

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository;

public final class PlaylistFilterUseCaseFactory implements dagger.internal.Factory<PlaylistFilterUseCase> {

    /**
     * The same PlaylistRepository provider type also feeds the search, sort and playlists
     * factories, so all four use cases work off one repository type.
     */
    private final javax.inject.Provider<PlaylistRepository> provider;

    public PlaylistFilterUseCaseFactory(javax.inject.Provider<PlaylistRepository> provider) {
        this.provider = provider;
    }

    public static PlaylistFilterUseCaseFactory create(javax.inject.Provider<PlaylistRepository> provider) {
        return new PlaylistFilterUseCaseFactory(provider);
    }

    @Override
    public PlaylistFilterUseCase get() {
        // Returns a new instance per call.
        return new PlaylistFilterUseCase(provider.get());
    }
}
