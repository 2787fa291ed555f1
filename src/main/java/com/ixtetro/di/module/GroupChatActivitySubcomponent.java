/*
 * Declares the Dagger AndroidInjector for GroupChatActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.groupChat.GroupChatActivity;
import dagger.android.AndroidInjector;

public interface GroupChatActivitySubcomponent extends AndroidInjector<GroupChatActivity> {

  interface Factory extends AndroidInjector.Factory<GroupChatActivity> {

  }
}
