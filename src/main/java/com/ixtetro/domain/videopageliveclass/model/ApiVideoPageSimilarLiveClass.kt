package com.ixtetro.domain.videopageliveclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.videopageliveclass.model.LiveClassStatus

/** The live classes related to a video's question, as the API sends them: cards of one status, the status tags, a title and a view-all deeplink. */
@Keep
data class ApiVideoPageSimilarLiveClass(
    @SerializedName("status_tags") val statusTags: List<LiveClassStatus>?,
    @SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?>,
    @SerializedName("view_all_deeplink") val viewAllDeepLink: String?,
    @SerializedName("title") val titleText: String?
)
