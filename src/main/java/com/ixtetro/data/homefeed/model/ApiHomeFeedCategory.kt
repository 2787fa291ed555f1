/*
 * Maps one home-feed category object from a JSON response into Kotlin properties through Gson,
 * with each property bound to its JSON key by @SerializedName. The list, exam_filter and others
 * arrays nest child ApiHomeFeedMegaModel items. widget_data is parsed into the generic
 * WidgetEntityModel from the domain layer.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName

@Keep
data class ApiHomeFeedCategory(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val feedType: String,
    @SerializedName("data_type")
    val dataType: String?,
    @SerializedName("widget_data")
    val widgetData: WidgetEntityModel<WidgetData, WidgetAction>,
    @SerializedName("scroll_type")
    val scrollType: String,
    @SerializedName("scroll_size")
    val scrollSize: String?,
    @SerializedName("view_all")
    val viewAllFlag: Int,
    @SerializedName("data_limit")
    val dataLimit: Int,
    @SerializedName("sharing_message")
    val sharingMessage: String?,
    @SerializedName("view_more_params")
    val viewMoreParams: ApiViewMoreParams?,

    @SerializedName("list")
    val apiHomeFeedList: List<ApiHomeFeedMegaModel>?,

    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("course_logo")
    val courseLogo: String?,
    @SerializedName("course_id")
    val courseId: Int?,

    @SerializedName("exam_filter")
    val examFilter: List<ApiHomeFeedMegaModel>?,

    @SerializedName("others")
    val otherList: List<ApiHomeFeedMegaModel>?,

    @SerializedName("is_multi_select")
    val isMultiSelect: Int?,
    @SerializedName("submit_url_endpoint")
    val submitUrlEndpoint: String?,

    @SerializedName("header_image")
    val headerImage: String?,

    @SerializedName("bottom_text")
    val bottomText: String?,

    @SerializedName("button")
    val button: ApiHomeButton?,

    @SerializedName("other_list_image")
    val otherListImage: String?,

    @SerializedName("playlist_id")
    val playListId: String?,

    @SerializedName("resource_type")
    val resourceType: String?,

    @SerializedName("background_color")
    val backgroundColor: String?

)
