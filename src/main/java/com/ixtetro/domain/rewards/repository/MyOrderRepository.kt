/*
 * Declares one argument-free call that yields a MyOrderEntity as a Single.
 */
package com.ixtetro.domain.rewards.repository

import com.ixtetro.domain.rewards.entity.MyOrderEntity
import io.reactivex.Single

interface MyOrderRepository {
    fun fetchMyOrders(): Single<MyOrderEntity>
}
