/*
 * Use case that lists a user's badges by passing Param's user id straight to the repository and
 * returning its Single unchanged.
 */
package com.ixtetro.domain.gamification.userbadge.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.gamification.userbadge.entity.BaseUserBadge
import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository
import io.reactivex.Single

class GetUserBadges(private val userBadgeRepository: UserBadgeRepository) {
    fun execute(param: Param): Single<List<BaseUserBadge>> {
        return userBadgeRepository.getUserBadges(param.userId)
    }

    @Keep
    class Param(val userId: String)
}
