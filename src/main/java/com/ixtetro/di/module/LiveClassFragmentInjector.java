/*
 * Dagger Android injector for LiveClassFragment; the nested Factory builds it from the fragment
 * instance being injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassFragment;

import dagger.android.AndroidInjector;

public interface LiveClassFragmentInjector extends AndroidInjector<LiveClassFragment> {
    interface Factory extends AndroidInjector.Factory<LiveClassFragment> {}
}
