/*
 * Use case that fetches one badge's progress by passing the id in Param straight to the
 * repository, with no extra logic.
 */
package com.ixtetro.domain.gamification.userbadge.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.gamification.userbadge.entity.BadgeProgressEntity
import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository
import io.reactivex.Single

class GetUserBadgeProgress(private val userBadgeRepository: UserBadgeRepository) {

    fun execute(param: Param): Single<BadgeProgressEntity> {
        return userBadgeRepository.getBadgeProgress(param.badgeId)
    }

    @Keep
    class Param(val badgeId: String)
}
