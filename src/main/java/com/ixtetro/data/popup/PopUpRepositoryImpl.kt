/*
 * Fetches pop-up data from the remote service and unwraps the response envelope, so callers
 * receive only its data field.
 */
package com.ixtetro.data.popup

import com.ixtetro.data.remote.PopUpService
import com.ixtetro.domain.common.repository.PopUpRepository
import com.ixtetro.domain.common.entities.model.ApiPopUpData
import io.reactivex.Single

class PopUpRepositoryImpl constructor(
    private val popUpService: PopUpService
) : PopUpRepository {

    override fun getApiPopUpData(): Single<ApiPopUpData> {
        return popUpService.getPopUpList()
            .map { it.data }
    }
}
