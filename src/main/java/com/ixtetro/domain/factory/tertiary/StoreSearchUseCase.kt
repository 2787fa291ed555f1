/*
 * Gets a StoreEntity from StoreRepository.fetchStores, a call taking no arguments, and returns
 * that Single from execute as is.
 */
package com.ixtetro.domain.factory.tertiary

import com.ixtetro.domain.rewards.entity.StoreEntity
import com.ixtetro.domain.rewards.repository.StoreRepository
import io.reactivex.Single

class StoreSearchUseCase(private val storeRepository: StoreRepository) {

    data class StoreSearchParam(
            val keyword: String
    )

    fun execute(param: StoreSearchParam): Single<StoreEntity> = storeRepository.fetchStores()

}
