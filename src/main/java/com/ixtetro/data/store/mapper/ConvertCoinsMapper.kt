/*
 * Copies the coin-conversion API response into its domain entity, passing the conversion flag,
 * message and converted XP in constructor order.
 */
package com.ixtetro.data.store.mapper

import com.ixtetro.data.store.model.ApiConvertCoins
import com.ixtetro.domain.rewards.entity.ConvertCoinsEntity

class ConvertCoinsMapper(private val storeResultEntityMapper: StoreDataMapper) {
    fun toDomain(srcObject: ApiConvertCoins): ConvertCoinsEntity {
        return ConvertCoinsEntity(srcObject.isConverted, srcObject.message, srcObject.convertedXp)
    }
}
