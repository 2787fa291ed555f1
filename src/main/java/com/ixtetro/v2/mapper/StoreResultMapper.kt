/*
 * Converts a store entity from the rewards domain into the StoreResult model, copying its fields
 * and choosing a row layout from the redeem status and the available cash.
 */
package com.ixtetro.v2.mapper

import com.ixtetro.R
import com.ixtetro.domain.rewards.entity.StoreResultEntity
import com.ixtetro.store.model.StoreResult

class StoreResultMapper {
    fun map(srcObject: StoreResultEntity): StoreResult {
        // The disabled layout is kept for any status other than 0 and 1. It is also kept for
        // status 0 when the price is null or higher than the cash.
        var layout = R.layout.item_store_result_disabled
        when (srcObject.redeemStatus) {
            0 -> {
                // Buyable only when the price fits into the available cash
                val price = srcObject.price
                // For example, a price of 50 with 50 cash available shows the buy layout because
                // equality counts, while 49 cash available keeps the row disabled.
                if (price != null && price <= srcObject.availableDnCash)
                    layout = R.layout.item_store_result_buy
            }
            1 -> {
                layout = R.layout.item_store_result_open
            }
        }
        // The arguments are positional, and the layout chosen above goes last.
        return StoreResult(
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
                srcObject.redeemStatus,
                srcObject.availableDnCash,
                layout
        )
    }
}
