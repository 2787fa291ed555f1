/*
 * Declares store access: one call lists stores and another redeems an item by integer id; both
 * return Singles.
 */
package com.ixtetro.domain.rewards.repository

import com.ixtetro.domain.rewards.entity.RedeemStoreItemEntity
import com.ixtetro.domain.rewards.entity.StoreEntity
import io.reactivex.Single

interface StoreRepository {
    fun fetchStores(): Single<StoreEntity>
    fun redeemStoreItem(id: Int): Single<RedeemStoreItemEntity>
}
