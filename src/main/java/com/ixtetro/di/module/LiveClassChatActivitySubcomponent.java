/*
 * Declares the Dagger Android injector for LiveClassChatActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassChatActivity;

public abstract interface LiveClassChatActivitySubcomponent extends dagger.android.AndroidInjector<LiveClassChatActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LiveClassChatActivity> {
   }
}
