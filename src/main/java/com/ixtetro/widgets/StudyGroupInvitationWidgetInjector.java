/*
 * Stores the given DeeplinkAction in the StudyGroupInvitationWidget's deeplinkAction field with no
 * null check, replacing any earlier value.
 */
package com.ixtetro.widgets;

import com.ixtetro.deeplink.DeeplinkAction;

public final class StudyGroupInvitationWidgetInjector {
    public static void injectStudyGroupInvitationDependency(StudyGroupInvitationWidget studyGroupInvitationWidget, DeeplinkAction deeplinkAction) {
        studyGroupInvitationWidget.deeplinkAction = deeplinkAction;
    }
}
