/*
 * Supplies a student's badge board as header and badge rows, and one badge's progress text.
 */
package com.ixtetro.domain.gamification.userbadge.repository

import com.ixtetro.domain.gamification.userbadge.entity.BadgeProgressEntity
import com.ixtetro.domain.gamification.userbadge.entity.BaseUserBadge
import io.reactivex.Single

interface UserBadgeRepository {
    fun getUserBadges(userId: String): Single<List<BaseUserBadge>>

    /**
     * Takes the badge id as a string.
     */
    fun getBadgeProgress(badgeId: String): Single<BadgeProgressEntity>
}
