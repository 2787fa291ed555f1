package com.ixtetro.domain.gamification.courses.interactor

import com.ixtetro.domain.gamification.courses.repository.CoursesRepository
import com.ixtetro.domain.gamification.leaderboard.entity.LeaderboardEntity
import io.reactivex.Single

/** Fetches the leaderboards; the Unit parameter keeps the execute signature of the other use cases. */
class CoursesUseCase(private val coursesRepository: CoursesRepository) {

    fun execute(param: Unit): Single<LeaderboardEntity> = coursesRepository.getLeaderboard()
}
