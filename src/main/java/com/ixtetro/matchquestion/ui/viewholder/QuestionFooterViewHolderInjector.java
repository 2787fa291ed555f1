/*
 * Static setter that writes an AnalyticsPublisher, passed as preferences, into a
 * QuestionFooterViewHolder's analyticsPublisher field.
 */
package com.ixtetro.matchquestion.ui.viewholder;

import com.ixtetro.analytics.AnalyticsPublisher;

public final class QuestionFooterViewHolderInjector {
    public static void injectPreferences(QuestionFooterViewHolder viewHolder, AnalyticsPublisher preferences) {
        viewHolder.analyticsPublisher = preferences;
    }
}
