/*
 * Widget entity model pairing PendingPaymentWidgetData content with the shared WidgetAction type.
 */
package com.ixtetro

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

class PendingPaymentWidgetModel :
    WidgetEntityModel<PendingPaymentWidgetData, WidgetAction>()
