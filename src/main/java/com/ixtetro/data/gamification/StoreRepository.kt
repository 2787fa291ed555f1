/*
 * Reads the redeem store from StoreService and maps it to a StoreEntity with StoreMapper. It also
 * sends redemption requests for single items by id.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.store.mapper.StoreMapper
import com.ixtetro.domain.rewards.entity.RedeemStoreItemEntity
import com.ixtetro.domain.rewards.entity.StoreEntity
import io.reactivex.Single

class StoreRepository(
        private val storeService: StoreService,
        private val storeEntityMapper: StoreMapper
) : com.ixtetro.domain.rewards.repository.StoreRepository {

    override fun fetchStores(): Single<StoreEntity> {
        return storeService.getStore().map {
            storeEntityMapper.toDomain(it.data)
        }
    }

    /**
     * This call hits the redeem endpoint, so each subscription performs a redemption request.
     */
    override fun redeemStoreItem(id: Int): Single<RedeemStoreItemEntity> {
        // The Int id becomes the path segment, so id 42 requests v2/gamification/42/redeem/. Only
        // the response's message reaches the RedeemStoreItemEntity.
        return storeService.redeemStore(id.toString()).map {
            RedeemStoreItemEntity(
                    it.data.message
            )
        }
    }

}
