/*
 * Supplies the student's game points, all of them in one GamePointsEntity emitted once.
 */
package com.ixtetro.domain.gamification.gamePoints.repository

import com.ixtetro.domain.gamification.gamePoints.entity.GamePointsEntity
import io.reactivex.Single

interface GamePointsRepository {
    fun getGamePoints(): Single<GamePointsEntity>
}
