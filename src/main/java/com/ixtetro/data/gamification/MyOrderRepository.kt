/*
 * Fetches the order list from MyOrderService and turns the list in the response's data field into
 * one MyOrderEntity through MyOrderListMapper.
 */
package com.ixtetro.data.gamification

import com.ixtetro.data.store.mapper.MyOrderListMapper
import com.ixtetro.domain.rewards.entity.MyOrderEntity
import io.reactivex.Single

class MyOrderRepository(private val myOrderService: MyOrderService,
                        private val myOrderEntityMapper: MyOrderListMapper): com.ixtetro.domain.rewards.repository.MyOrderRepository {

    override fun fetchMyOrders(): Single<MyOrderEntity> {
        return myOrderService.getMyOrders().map {
            // The whole list goes to the mapper in one call, so the result is a single entity, not
            // one per order.
            myOrderEntityMapper.toDomainList(srcObject = it.data)
        }
    }

}
