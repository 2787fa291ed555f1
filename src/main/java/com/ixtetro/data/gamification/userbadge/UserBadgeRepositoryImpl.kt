package com.ixtetro.data.gamification.userbadge

import com.ixtetro.domain.gamification.userbadge.entity.BadgeProgressEntity
import com.ixtetro.domain.gamification.userbadge.entity.BaseUserBadge
import com.ixtetro.domain.gamification.userbadge.entity.UserBadgeEntity
import com.ixtetro.domain.gamification.userbadge.entity.UserBadgeHeaderEntity
import com.ixtetro.domain.gamification.userbadge.repository.UserBadgeRepository
import io.reactivex.Single

/** The badge board from the badge service: each group's title, then its badges. */
class UserBadgeRepositoryImpl(private val userBadgeService: UserBadgeService) : UserBadgeRepository {

    override fun getUserBadges(userId: String): Single<List<BaseUserBadge>> =
        userBadgeService.getUserBadges(userId).map { response ->
            response.data.flatMap { section ->
                listOf<BaseUserBadge>(UserBadgeHeaderEntity(section.title)) + section.badges.orEmpty().map {
                    UserBadgeEntity(
                        it.id, it.description.orEmpty(), it.imageUrl.orEmpty(), it.blurImage.orEmpty(),
                        it.isOwn == 1, it.isAchieved == 1, it.featureType.orEmpty(), it.sharingMessage.orEmpty(),
                        it.actionPage.orEmpty()
                    )
                }
            }
        }

    override fun getBadgeProgress(badgeId: String): Single<BadgeProgressEntity> =
        userBadgeService.getBadgeProgress(badgeId).map {
            BadgeProgressEntity(it.data.badgeId, it.data.current, it.data.total, it.data.progressText.orEmpty())
        }
}
