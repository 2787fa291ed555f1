package com.ixtetro.course.widgets

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * Binds the PaymentHistoryWidgetData payload to the generic widget entity with plain widget actions.
 */
class PaymentHistoryWidgetModel : WidgetEntityModel<PaymentHistoryWidgetData, WidgetAction>()
