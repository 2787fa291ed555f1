/*
 * Defines one argument-free call that loads coin conversion data as a Single.
 */
package com.ixtetro.domain.rewards.repository

import com.ixtetro.domain.rewards.entity.ConvertCoinsEntity
import io.reactivex.Single

interface ConvertCoinsRepository {
    fun fetchCoinConversions(): Single<ConvertCoinsEntity>
}
