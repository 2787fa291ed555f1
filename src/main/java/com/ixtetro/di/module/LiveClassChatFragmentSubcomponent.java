/*
 * Declares the Dagger-Android injector for LiveClassChatFragment, plus the nested factory that
 * builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassChatFragment;

import dagger.android.AndroidInjector;

public interface LiveClassChatFragmentSubcomponent extends AndroidInjector<LiveClassChatFragment> {
  interface Factory extends AndroidInjector.Factory<LiveClassChatFragment> { }
}
