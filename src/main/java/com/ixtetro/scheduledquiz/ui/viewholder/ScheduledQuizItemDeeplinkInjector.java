/*
 * Stores the given deeplink action in a QuizVideoViewHolder's field; nothing else happens and no
 * state is kept.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizItemDeeplinkInjector {
    public static void setDeeplink(QuizVideoViewHolder quizVideoViewHolder, DeeplinkAction deeplinkAction) {
        quizVideoViewHolder.deeplinkAction = deeplinkAction;
    }
}
