/*
 * Unwraps an incomplete-chapter API response to its data payload as an RxJava Function, so the
 * repository can pass this single instance straight to map.
 */
package com.ixtetro.data.homefeed

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.homefeed.interactor.IncompleteChapterWidgetData
import io.reactivex.functions.Function

internal object IncompleteChapterMapper : Function<ApiResponse<IncompleteChapterWidgetData>, IncompleteChapterWidgetData> {
    override fun apply(it: ApiResponse<IncompleteChapterWidgetData>): IncompleteChapterWidgetData =
            it.data
}
