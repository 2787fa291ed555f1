/*
 * Sets a McqViewHolder's deeplink action field directly from the argument, without checks or
 * state.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizCardDeeplinkInjector {
    public static void setDeeplink(McqViewHolder mcqViewHolder, DeeplinkAction deeplinkAction) {
        mcqViewHolder.deeplinkAction = deeplinkAction;
    }
}
