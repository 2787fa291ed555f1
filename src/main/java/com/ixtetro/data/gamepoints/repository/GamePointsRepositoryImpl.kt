/*
 * Implements the domain game points repository. The service's Single is mapped so its response
 * data becomes a GamePointsEntity, and errors from the call pass through unchanged as Single
 * errors.
 */
package com.ixtetro.data.gamepoints.repository

import com.ixtetro.data.gamepoints.mapper.GamePointsMapper
import com.ixtetro.data.gamepoints.service.GamePointsService
import com.ixtetro.domain.gamification.gamePoints.entity.GamePointsEntity
import com.ixtetro.domain.gamification.gamePoints.repository.GamePointsRepository
import io.reactivex.Single

class GamePointsRepositoryImpl(
    private val gamePointsService: GamePointsService,
    private val gamePointsEntityMapper: GamePointsMapper
) : GamePointsRepository {
    override fun getGamePoints(): Single<GamePointsEntity> {
        return gamePointsService.getGamePoints().map {
            gamePointsEntityMapper.map(it.data)
        }
    }
}
