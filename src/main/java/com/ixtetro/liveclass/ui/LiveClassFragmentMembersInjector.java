/*
 * Both methods target a LiveClassPollFragment, storing an analytics publisher and a deeplink
 * action in its fields; they can run in any order, and each call overwrites the earlier value.
 */
package com.ixtetro.liveclass.ui;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

public final class LiveClassFragmentMembersInjector {
    public static void injectAnalyticsPublisher(LiveClassPollFragment liveClassPollFragment, AnalyticsPublisher analyticsPublisher) {
        liveClassPollFragment.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(LiveClassPollFragment liveClassPollFragment, DeeplinkAction deeplinkAction) {
        liveClassPollFragment.deeplinkAction = deeplinkAction;
    }
}
