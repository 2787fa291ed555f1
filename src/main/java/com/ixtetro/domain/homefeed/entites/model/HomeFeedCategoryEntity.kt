/*
 * Describes one home feed category: its widget, scrolling and paging settings, nested item lists,
 * and display details such as images, texts, a button and a colour.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

@Keep
data class HomeFeedCategoryEntity(
    val id: Int?,
    val title: String?,
    val feedType: String,
    val dataType: String? = null,
    val widgetData: WidgetEntityModel<WidgetData, WidgetAction>?,
    val scrollType: String? = "",
    val scrollSize: String? = "",
    val dataLimit: Int? = 0,
    val viewAllFlag: Int? = 0,
    val sharingMessage: String? = null,
    val viewMoreParams: ViewMoreParams? = null,
    val homeFeedList: List<HomeFeedItem>?,
    val description: String? = null,
    val buttonText: String? = null,
    val courseLogo: String? = null,
    val courseId: Int? = 0,
    val examFilter: List<HomeFeedItem>? = null,
    val otherList: List<HomeFeedItem>? = null,
    val image: String? = "",
    val isMultiSelect: Boolean = false,
    val submitUrlEndpoint: String? = "",
    val otherListImage: String? = "",
    val headerImage: String? = "",
    val bottomText: String? = "",
    val button: HomeButtonEntity? = null,
    val playListId: String? = null,
    val resourceType: String? = null,
    val backgroundColor: String? = "#009688"
)
