/*
 * Injector subcomponent for LiveClassChatFragment2, filling its injected members with bindings
 * inherited from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassChatFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface LiveClassChatFragmentSubcomponent2 extends AndroidInjector<LiveClassChatFragment2> {
    /**
     * create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveClassChatFragment2> {
    }
}
