package com.ixtetro.data.common.model

/**
 * The API envelope, under the name that the feature services import it by.
 */
typealias ApiResponse<T> = com.ixtetro.data.remote.models.ApiResponse<T>
