package com.ixtetro.data.ncert.remote

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The NCERT playlist tabs' videos. The tree names no path for it; it is named after its method,
 * under the playlists' v1/ncert/.
 */
interface NcertSimilarVideoService {

    @GET("v1/ncert/get-ncert-similar")
    fun getNcertSimilar(
        @Query("playlist_id") playlistId: String,
        @Query("type") type: String,
        @Query("page_id") pageId: String
    ): Single<ApiResponse<NcertSimilarData>>

    /** The widgets of one tab. */
    data class NcertSimilarData(
        @SerializedName("ncert_similar") val ncertSimilar: List<WidgetEntityModel<*, *>?>?
    )
}
