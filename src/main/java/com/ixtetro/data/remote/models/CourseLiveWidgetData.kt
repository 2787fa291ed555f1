package com.ixtetro.data.remote.models

import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The live-course widget's payload; the app reads none of its fields.
 */
class CourseLiveWidgetData : WidgetData()
