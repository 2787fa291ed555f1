/*
 * Stores the deeplink action in a SolutionViewHolder's field; any earlier value is simply replaced
 * by this one.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizButtonDeeplinkInjector {
    public static void setDeeplink(SolutionViewHolder solutionViewHolder, DeeplinkAction deeplinkAction) {
        solutionViewHolder.deeplinkAction = deeplinkAction;
    }
}
