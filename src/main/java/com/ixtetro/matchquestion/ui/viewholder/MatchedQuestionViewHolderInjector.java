/*
 * Static setter that writes an AnalyticsPublisher, passed as preferences, into a
 * MatchedQuestionViewHolder's analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class MatchedQuestionViewHolderInjector {

    public static void injectPreferences(MatchedQuestionViewHolder viewHolder, AnalyticsPublisher preferences) {
        viewHolder.analyticsPublisher = preferences;
    }
}
