/*
 * Converts an order entity from the rewards domain into the store's MyOrderResult model by copying
 * its fields one to one.
 */
package com.ixtetro.v2.mapper

import com.ixtetro.R
import com.ixtetro.domain.rewards.entity.MyOrderResultEntity
import com.ixtetro.store.model.MyOrderResult

class MyOrderResultMapper {
    fun map(srcObject: MyOrderResultEntity): MyOrderResult {
        // The arguments are positional, so they must follow the MyOrderResult constructor order,
        // and the last one always sets item_store_my_order as the row layout.
        return MyOrderResult(
                srcObject.id,
                srcObject.resourceType,
                srcObject.resourceId,
                srcObject.title,
                srcObject.description,
                srcObject.imgUrl,
                srcObject.isActive,
                srcObject.price,
                srcObject.createdAt,
                srcObject.displayCategory,
                srcObject.isLast,
                R.layout.item_store_my_order
        )
    }
}
