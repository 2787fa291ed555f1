/*
 * Writes the given deeplink action into a ScheduledQuizLeaderboardViewHolder's field; the class
 * itself holds nothing and does no checks.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizFooterDeeplinkInjector {
    public static void setDeeplink(ScheduledQuizLeaderboardViewHolder scheduledQuizLeaderboardViewHolder, DeeplinkAction deeplinkAction) {
        scheduledQuizLeaderboardViewHolder.deeplinkAction = deeplinkAction;
    }
}
