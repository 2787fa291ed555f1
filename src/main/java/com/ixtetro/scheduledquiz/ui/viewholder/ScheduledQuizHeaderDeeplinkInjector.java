/*
 * Assigns the deeplink action to a ScheduledQuizExploreViewHolder's field directly; a null
 * argument is stored as is.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizHeaderDeeplinkInjector {
    public static void setDeeplink(ScheduledQuizExploreViewHolder scheduledQuizExploreViewHolder, DeeplinkAction deeplinkAction) {
        scheduledQuizExploreViewHolder.deeplinkAction = deeplinkAction;
    }
}
