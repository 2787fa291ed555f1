/*
 * Passes straight to PlaylistRepository.getPrivacy and returns its Single unchanged, with no
 * mapping.
 */
package com.ixtetro.domain.gamification.playlist.interactor

import com.ixtetro.domain.gamification.playlist.repository.PlaylistRepository
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import io.reactivex.Single

/** Loads the privacy policy page of the settings. */
class PlaylistSearchUseCase(private val repository: PlaylistRepository) {

    /**
     * param is never read; the Unit parameter keeps the execute(param) shape of the other settings
     * page use cases.
     */
    fun execute(param: Unit): Single<SettingDetailEntity> = repository.getPrivacy()
}
