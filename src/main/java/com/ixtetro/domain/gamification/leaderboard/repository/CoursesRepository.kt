package com.ixtetro.domain.gamification.leaderboard.repository

/** The leaderboard's repository as the data layer names it; the use case reaches it as its parent. */
interface CoursesRepository : com.ixtetro.domain.gamification.courses.repository.CoursesRepository
