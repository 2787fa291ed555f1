package com.ixtetro.fallbackquiz.db

/**
 * The fallback quiz DAO as the receiver and the worker are given it.
 */
class FallbackQuizDaoProvider(fallbackQuizDao: FallbackQuizDao) : FallbackQuizDao by fallbackQuizDao
