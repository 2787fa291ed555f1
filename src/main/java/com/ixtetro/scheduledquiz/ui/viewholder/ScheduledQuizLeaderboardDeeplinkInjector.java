/*
 * Writes the deeplink action into a PlaylistQuizViewHolder's field directly, replacing any value
 * set before.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizLeaderboardDeeplinkInjector {
    public static void setDeeplink(PlaylistQuizViewHolder playlistQuizViewHolder, DeeplinkAction deeplinkAction) {
        playlistQuizViewHolder.deeplinkAction = deeplinkAction;
    }
}
