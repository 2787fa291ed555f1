/*
 * Turns a list of API order records into a single MyOrderEntity, handing each record to
 * MyOrderDataMapper.
 */
package com.ixtetro.data.store.mapper

import com.ixtetro.data.store.model.ApiMyOrderData
import com.ixtetro.domain.rewards.entity.MyOrderEntity
import com.ixtetro.domain.rewards.entity.MyOrderResultEntity

class MyOrderListMapper(private val myOrderResultEntityMapper: MyOrderDataMapper) {
    private fun toDomainItem(srcObject: ApiMyOrderData): MyOrderResultEntity {
        return myOrderResultEntityMapper.toDomain(srcObject)
    }

    /**
     * Keeps the input order; an empty input gives an entity wrapping an empty list.
     */
    fun toDomainList(srcObject: List<ApiMyOrderData>): MyOrderEntity {
        val list = arrayListOf<MyOrderResultEntity>()
        srcObject.forEach {
            list.add(toDomainItem(it))
        }
        return MyOrderEntity(list)
    }
}
