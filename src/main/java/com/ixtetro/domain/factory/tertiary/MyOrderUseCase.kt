/*
 * Fetches a MyOrderEntity through MyOrderRepository.fetchMyOrders, which takes no arguments, and
 * returns that Single directly from execute.
 */
package com.ixtetro.domain.factory.tertiary

import com.ixtetro.domain.rewards.entity.MyOrderEntity
import com.ixtetro.domain.rewards.repository.MyOrderRepository
import io.reactivex.Single

class MyOrderUseCase(private val myOrderRepository: MyOrderRepository) {

    data class MyOrderParam(
            val keyword: String
    )

    fun execute(param: MyOrderParam): Single<MyOrderEntity> = myOrderRepository.fetchMyOrders()

}
