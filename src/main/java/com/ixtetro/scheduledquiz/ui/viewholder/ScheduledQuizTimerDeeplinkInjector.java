package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizTimerDeeplinkInjector {
    /**
     * Writes the holder's deeplinkAction field directly; a null argument is stored as given.
     */
    public static void setDeeplink(MotivationViewHolder motivationViewHolder, DeeplinkAction deeplinkAction) {
        motivationViewHolder.deeplinkAction = deeplinkAction;
    }
}
