/*
 * Member injector for InviteFriendActivity, created for a given activity by the nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity;

import dagger.android.AndroidInjector;

public interface InviteFriendActivitySubcomponent extends AndroidInjector<InviteFriendActivity> {
  interface Builder extends AndroidInjector.Factory<InviteFriendActivity> {}
}
