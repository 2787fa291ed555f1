package com.ixtetro.widgetmanager.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Single static setter placing a DeeplinkAction straight into a StudyGroupGuidelineWidget's
 * deeplinkAction field, without validation.
 */
public final class StudyGroupGuidelineWidgetInjector {


    public static void setDeeplinkHandler(StudyGroupGuidelineWidget studyGroupGuidelineWidget, DeeplinkAction deeplinkAction) {
        studyGroupGuidelineWidget.deeplinkAction = deeplinkAction;
    }
}
