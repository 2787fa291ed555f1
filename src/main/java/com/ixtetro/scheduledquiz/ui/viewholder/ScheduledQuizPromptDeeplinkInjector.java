/*
 * Assigns the given deeplink action to a QuizPostViewHolder's field with no validation and no
 * state.
 */
package com.ixtetro.scheduledquiz.ui.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ScheduledQuizPromptDeeplinkInjector {
    public static void setDeeplink(QuizPostViewHolder quizPostViewHolder, DeeplinkAction deeplinkAction) {
        quizPostViewHolder.deeplinkAction = deeplinkAction;
    }
}
