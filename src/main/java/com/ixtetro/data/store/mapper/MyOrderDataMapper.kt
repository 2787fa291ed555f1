/*
 * Maps one order record from the API model to MyOrderResultEntity using named arguments, so
 * nullable values pass through unchanged and no defaults are filled in. A field added to both
 * types must also be added here.
 */
package com.ixtetro.data.store.mapper

import com.ixtetro.data.store.model.ApiMyOrderData
import com.ixtetro.domain.rewards.entity.MyOrderResultEntity

class MyOrderDataMapper {
    fun toDomain(srcObject: ApiMyOrderData): MyOrderResultEntity {
        return MyOrderResultEntity(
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
            isLast = srcObject.isLast
        )
    }
}
