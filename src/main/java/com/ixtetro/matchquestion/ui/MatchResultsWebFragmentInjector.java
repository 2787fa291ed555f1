/*
 * Static setter that stores a MainViewEventManager in a MatchResultsWebFragment's
 * mainViewEventManager field.
 */
package com.ixtetro.matchquestion.ui;

import com.ixtetro.MainViewEventManager;

public final class MatchResultsWebFragmentInjector {
    public static void injectField(MatchResultsWebFragment fragment, MainViewEventManager manager) {
        fragment.mainViewEventManager = manager;
    }
}
