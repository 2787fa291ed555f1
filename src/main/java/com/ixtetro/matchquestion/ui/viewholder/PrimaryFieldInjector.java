/*
 * Static setter that assigns an AnalyticsPublisher directly to an AskNowViewHolder's
 * analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PrimaryFieldInjector{
    public static void injectPreferences(AskNowViewHolder viewHolder, AnalyticsPublisher preferences) {
        viewHolder.analyticsPublisher = preferences;
    }
}
