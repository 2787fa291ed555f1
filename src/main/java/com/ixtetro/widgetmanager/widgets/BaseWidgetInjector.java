/*
 * Assigns an AnalyticsPublisher to a BaseWidget's field. The static method declares its own VH and
 * WM bounds, so it accepts a BaseWidget of any holder and model types within them.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel;
import com.ixtetro.widgetmanager.ui.WidgetViewHolder;

public final class BaseWidgetInjector<VH extends WidgetViewHolder, WM extends WidgetEntityModel<?, ?>> {

    public static <VH extends WidgetViewHolder, WM extends WidgetEntityModel<?, ?>> void setAnalyticsPublisher(BaseWidget<VH, WM> baseWidget, AnalyticsPublisher analyticsPublisher) {
        baseWidget.analyticsPublisher = analyticsPublisher;
    }
}
