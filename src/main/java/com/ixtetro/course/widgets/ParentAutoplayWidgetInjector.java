/*
 * Static setters that fill three fields of a ParentAutoplayWidget: analyticsPublisher,
 * deeplinkAction and networkUtil. The calls are independent and may run in any order. A field
 * stays at its prior value until its setter runs.
 */
package com.ixtetro.course.widgets;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.utils.NetworkUtil;

public final class ParentAutoplayWidgetInjector {

    public static void injectImageLoader(
            ParentAutoplayWidget fragment,
            AnalyticsPublisher analyticsPublisher) {
        fragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkHandler(
            ParentAutoplayWidget fragment,
            DeeplinkAction deeplinkAction) {
        fragment.deeplinkAction = deeplinkAction;
    }

    /**
     * Stores the NetworkUtil in the widget's networkUtil field; a null argument is stored
     * unchanged.
     */
    public static void injectPreferenceManager(
            ParentAutoplayWidget fragment,
            NetworkUtil networkUtil) {
        fragment.networkUtil = networkUtil;
    }
}
