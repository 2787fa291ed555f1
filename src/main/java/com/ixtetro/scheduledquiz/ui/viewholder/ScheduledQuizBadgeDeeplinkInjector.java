/*
 * Assigns the given deeplink action to a ScheduledQuizViewHolder's field, with no checks; null is
 * stored unchanged.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizBadgeDeeplinkInjector {
    public static void setDeeplink(ScheduledQuizViewHolder scheduledQuizViewHolder, DeeplinkAction deeplinkAction) {
        scheduledQuizViewHolder.deeplinkAction = deeplinkAction;
    }
}
