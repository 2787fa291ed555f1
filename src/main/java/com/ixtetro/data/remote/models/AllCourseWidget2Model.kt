/*
 * Ties the widget's payload type into WidgetEntityModel, with AllCourseWidget2Data as its data and
 * the plain WidgetAction as its action.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The course list widget ("course_list") that AllCourseWidget2 draws.
 */
class AllCourseWidget2Model : WidgetEntityModel<AllCourseWidget2Model.AllCourseWidget2Data, WidgetAction>() {

    @Keep
    data class AllCourseWidget2Data(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) : WidgetData()
}
