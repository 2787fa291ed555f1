/*
 * Writes the deeplink action into a ScheduledQuizViewHolder2's field directly; a null is stored
 * without any check.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizStatsDeeplinkInjector {
    public static void setDeeplink(ScheduledQuizViewHolder2 scheduledQuizViewHolder2, DeeplinkAction deeplinkAction) {
        scheduledQuizViewHolder2.deeplinkAction = deeplinkAction;
    }
}
