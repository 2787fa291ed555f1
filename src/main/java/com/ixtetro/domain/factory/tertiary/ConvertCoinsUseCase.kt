/*
 * Gets coin conversion data from ConvertCoinsRepository; execute takes a param class with no
 * fields and calls fetchCoinConversions with no arguments, returning its Single.
 */
package com.ixtetro.domain.factory.tertiary

import com.ixtetro.domain.rewards.entity.ConvertCoinsEntity
import com.ixtetro.domain.rewards.repository.ConvertCoinsRepository
import io.reactivex.Single

class ConvertCoinsUseCase(private val convertCoinsRepository: ConvertCoinsRepository) {

    class ConvertCoinsParam(
    )

    fun execute(param: ConvertCoinsParam): Single<ConvertCoinsEntity> = convertCoinsRepository.fetchCoinConversions()

}
