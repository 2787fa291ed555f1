/*
 * Builds a StoreEntity from the store response. Each tab's items are mapped through
 * StoreDataMapper and stamped with the response's coin count as availableDnCash, while coins,
 * freexp and tab names are copied across.
 */
package com.ixtetro.data.store.mapper

import com.ixtetro.data.store.model.ApiStore
import com.ixtetro.data.store.model.ApiStoreData
import com.ixtetro.domain.rewards.entity.StoreEntity
import com.ixtetro.domain.rewards.entity.StoreResultEntity

class StoreMapper(private val storeResultEntityMapper: StoreDataMapper) {

    private fun toDomainItems(
        list: List<ApiStoreData>,
        availableDnCash: Int
    ): List<StoreResultEntity> {
        return list.map {
            with(storeResultEntityMapper.toDomain(it)) {
                // Overwrites the zero placeholder; for example, coins of 120 gives every item in
                // every tab an availableDnCash of 120.
                this.availableDnCash = availableDnCash
                this
            }
        }
    }

    fun toDomain(srcObject: ApiStore): StoreEntity {
        val list = hashMapOf<String, List<StoreResultEntity>>()

        // A response without tabs_data throws NullPointerException here; the result is a new map
        // keyed exactly as in the response.
        srcObject.tabsData!!.forEach { entry ->
            list[entry.key] = toDomainItems(entry.value, srcObject.coins)
        }

        return StoreEntity(
            coins = srcObject.coins,
            freeXp = srcObject.freexp,
            tabs = srcObject.tabs,
            tabsData = list
        )
    }
}
