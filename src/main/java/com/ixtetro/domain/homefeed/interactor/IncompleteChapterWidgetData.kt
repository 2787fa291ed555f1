package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The payload of the home feed's incomplete-chapter widget, as the home screen API returns it.
 */
@Keep
class IncompleteChapterWidgetData : WidgetData()
