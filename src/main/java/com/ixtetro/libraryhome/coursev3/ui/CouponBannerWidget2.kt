package com.ixtetro.libraryhome.coursev3.ui

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The model of the server-driven widget of type "widget_coupon_banner" (WidgetTypeAdapter reads it by that tag).
 */
class CouponBannerWidget2 : WidgetEntityModel<CouponBannerWidgetData, WidgetAction>()
