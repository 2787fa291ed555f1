/*
 * Static setter that assigns an AnalyticsPublisher directly to an AutoPlayMatchViewHolder's
 * analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class SecondaryFieldInjector {
    public static void injectPreferences(AutoPlayMatchViewHolder viewHolder, AnalyticsPublisher preferences) {
        viewHolder.analyticsPublisher = preferences;
    }
}
