/*
 * Stores the given DeeplinkAction in the StudyGroupJoinedInfoWidget's deeplinkAction field with no
 * null check, replacing any earlier value.
 */
package com.ixtetro.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupJoinedInfoWidgetInjector {
    public static void injectStudyGroupJoinedInfoDependency(StudyGroupJoinedInfoWidget studyGroupJoinedInfoWidget, DeeplinkAction deeplinkAction) {
        studyGroupJoinedInfoWidget.deeplinkAction = deeplinkAction;
    }
}
