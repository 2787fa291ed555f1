/*
 * Writes the given deeplink action into a QuizAskViewHolder's field directly, keeping no state of
 * its own.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizBannerDeeplinkInjector {
    public static void setDeeplink(QuizAskViewHolder quizAskViewHolder, DeeplinkAction deeplinkAction) {
        quizAskViewHolder.deeplinkAction = deeplinkAction;
    }
}
