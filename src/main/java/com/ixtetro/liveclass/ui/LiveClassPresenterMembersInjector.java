/*
 * Gives a LiveClassFragment the passed CompositeDisposable by plain field assignment, with no null
 * check or copying.
 */
package com.ixtetro.liveclass.ui;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassPresenterMembersInjector {
    public static void injectCompositeDisposable(LiveClassFragment liveClassFragment, CompositeDisposable compositeDisposable) {
        liveClassFragment.compositeDisposable = compositeDisposable;
    }
}
