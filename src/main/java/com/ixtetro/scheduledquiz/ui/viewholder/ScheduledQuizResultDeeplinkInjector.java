/*
 * Sets an NcertQuizViewHolder's deeplink action field from the argument; the class keeps nothing
 * of its own.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizResultDeeplinkInjector {
    public static void setDeeplink(NcertQuizViewHolder ncertQuizViewHolder, DeeplinkAction deeplinkAction) {
        ncertQuizViewHolder.deeplinkAction = deeplinkAction;
    }
}
