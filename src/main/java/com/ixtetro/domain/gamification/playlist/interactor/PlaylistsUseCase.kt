/*
 * Passes straight to PlaylistRepository.getAboutUs and returns its Single as is, with no mapping.
 */
package com.ixtetro.domain.gamification.playlist.interactor

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import io.reactivex.Single

/** Loads the about us page of the settings. */
class PlaylistsUseCase(private val repository: PlaylistRepository) {

    /**
     * param is never read; only the shape of the call matches the other settings page use cases.
     */
    fun execute(param: Unit): Single<SettingDetailEntity> = repository.getAboutUs()
}
