package com.ixtetro.fallbackquiz.db

/**
 * Room access to fallback_quiz_data (implemented by FallbackQuizDaoImpl).
 */
interface FallbackQuizDao {

    suspend fun insertAll(models: List<FallbackQuizModel>)

    suspend fun getAll(): List<FallbackQuizModel>

    /**
     * The row at this position in id order, or null past the end.
     */
    suspend fun getByOffset(offset: Int): FallbackQuizModel?
}
