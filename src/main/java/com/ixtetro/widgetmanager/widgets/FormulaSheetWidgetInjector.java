/*
 * Injects an AnalyticsPublisher and a DeeplinkAction into a FormulaSheetWidget by assigning its
 * fields directly, so those fields must remain package-visible.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class FormulaSheetWidgetInjector {


    public static void setAnalyticsPublisher(FormulaSheetWidget formulaSheetWidget, AnalyticsPublisher analyticsPublisher) {
        formulaSheetWidget.analyticsPublisher = analyticsPublisher;
    }

    public static void setDeeplinkHandler(FormulaSheetWidget formulaSheetWidget, DeeplinkAction deeplinkAction) {
        formulaSheetWidget.deeplinkAction = deeplinkAction;
    }
}
