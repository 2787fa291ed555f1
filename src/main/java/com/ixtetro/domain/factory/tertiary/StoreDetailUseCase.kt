/*
 * Calls redeemStoreItem on StoreRepository with the integer id from StoreDetailParam and returns
 * the RedeemStoreItemEntity Single it yields, unchanged.
 */
package com.ixtetro.domain.factory.tertiary

import com.ixtetro.domain.rewards.entity.RedeemStoreItemEntity
import com.ixtetro.domain.rewards.repository.StoreRepository
import io.reactivex.Single

class StoreDetailUseCase(private val storeRepository: StoreRepository) {

    data class StoreDetailParam(
            val id: Int
    )

    fun execute(param: StoreDetailParam): Single<RedeemStoreItemEntity>
        = storeRepository.redeemStoreItem(param.id)

}
