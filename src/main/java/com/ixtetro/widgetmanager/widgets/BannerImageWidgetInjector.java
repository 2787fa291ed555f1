/*
 * Writes a DeeplinkAction straight into a BannerImageWidget's deeplinkAction field, the only
 * dependency set here.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

public final class BannerImageWidgetInjector {


    public static void setDeeplinkHandler(BannerImageWidget bannerImageWidget, DeeplinkAction deeplinkAction) {
        bannerImageWidget.deeplinkAction = deeplinkAction;
    }
}
