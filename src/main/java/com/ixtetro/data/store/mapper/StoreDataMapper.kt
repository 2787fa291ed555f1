/*
 * Maps one store item from the API model to StoreResultEntity using named arguments, passing
 * nullable fields through as they are.
 */
package com.ixtetro.data.store.mapper

import com.ixtetro.data.store.model.ApiStoreData
import com.ixtetro.domain.rewards.entity.StoreResultEntity

class StoreDataMapper {
    fun toDomain(srcObject: ApiStoreData): StoreResultEntity {
        return StoreResultEntity(
            id = srcObject.id,
            resourceType = srcObject.resourceType,
            resourceId = srcObject.resourceId,
            title = srcObject.title,
            description = srcObject.description,
            imgUrl = srcObject.imgUrl,
            isActive = srcObject.isActive,
            price = srcObject.price,
            createdAt = srcObject.createdAt,
            displayCategory = srcObject.displayCategory,
            isLast = srcObject.isLast,
            redeemStatus = srcObject.redeemStatus,
            availableDnCash = 0 // default value will be updated from parent object
        )
    }
}
