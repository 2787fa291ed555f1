/*
 * Assigns a DeeplinkAction directly to a StudyGroupBannerImageWidget's deeplinkAction field, which
 * must stay visible to this package.
 */
package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupBannerImageWidgetInjector {


    public static void setDeeplinkHandler(StudyGroupBannerImageWidget studyGroupBannerImageWidget, DeeplinkAction deeplinkAction) {
        studyGroupBannerImageWidget.deeplinkAction = deeplinkAction;
    }
}
