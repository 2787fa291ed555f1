/*
 * Declares the Dagger Android injector for LiveChatActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.groupChat.LiveChatActivity;

public abstract interface LiveChatActivitySubcomponent extends dagger.android.AndroidInjector<LiveChatActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LiveChatActivity> {
   }
}
