/*
 * Static setter that stores a NetworkUtil, passed as navigator, in a MatchQuestionResultScreen's
 * networkUtil field.
 */
package com.ixtetro.matchquestion.ui;

import com.ixtetro.utils.NetworkUtil;

public final class SubjectInjector {
    public static void injectUtils(MatchQuestionResultScreen screen, NetworkUtil navigator) {
        screen.networkUtil = navigator;
    }
}
