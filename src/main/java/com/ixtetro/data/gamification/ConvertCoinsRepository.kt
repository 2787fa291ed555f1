/*
 * Fetches coin conversion data from ConvertCoinsService and turns the response's data field into a
 * domain ConvertCoinsEntity through ConvertCoinsMapper.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.store.mapper.ConvertCoinsMapper
import com.ixtetro.domain.rewards.entity.ConvertCoinsEntity
import io.reactivex.Single

class ConvertCoinsRepository(private val convertCoinsService: ConvertCoinsService,
                             private val convertCoinsEntityMapper: ConvertCoinsMapper): com.ixtetro.domain.rewards.repository.ConvertCoinsRepository {

    override fun fetchCoinConversions(): Single<ConvertCoinsEntity> {
        return convertCoinsService.getConvertCoins().map {
            // If the mapper throws, the Single ends with an error instead of a value.
            convertCoinsEntityMapper.toDomain(srcObject = it.data)
        }
    }

}
