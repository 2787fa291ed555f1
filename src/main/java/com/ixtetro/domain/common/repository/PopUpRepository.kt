/*
 * Supplies pop-up data as one RxJava emission that yields the data or an error.
 */
package com.ixtetro.domain.common.repository

import com.ixtetro.domain.common.entities.model.ApiPopUpData
import io.reactivex.Single

interface PopUpRepository {

    fun getApiPopUpData(): Single<ApiPopUpData>
}
