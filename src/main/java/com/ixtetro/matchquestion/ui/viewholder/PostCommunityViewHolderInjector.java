/*
 * Static setter that writes an AnalyticsPublisher, passed as preferences, into a
 * PostCommunityViewHolder's analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class PostCommunityViewHolderInjector {
    public static void injectPreferences(PostCommunityViewHolder viewHolder, AnalyticsPublisher preferences) {
        viewHolder.analyticsPublisher = preferences;
    }
}
