/*
 * Assigns a CompositeDisposable to a LiveClassReplayFragment's field; the fragment then holds that
 * same object, not a copy.
 */
package com.ixtetro.liveclass.ui;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassNoteMembersInjector {
    public static void injectCompositeDisposable(LiveClassReplayFragment liveClassReplayFragment, CompositeDisposable compositeDisposable) {
        liveClassReplayFragment.compositeDisposable = compositeDisposable;
    }
}
