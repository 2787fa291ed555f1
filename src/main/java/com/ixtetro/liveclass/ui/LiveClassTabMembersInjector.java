/*
 * Stores the given CompositeDisposable in a LiveClassTab's field, replacing any earlier one
 * without disposing it.
 */
package com.ixtetro.liveclass.ui;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassTabMembersInjector {
    public static void injectCompositeDisposable(LiveClassTab liveClassTab, CompositeDisposable compositeDisposable) {
        liveClassTab.compositeDisposable = compositeDisposable;
    }
}
