/*
 * Assigns a ViewModelProvider.Factory to an existing InviteFriendActivity's viewModelFactory
 * field, so the activity must exist before this runs.
 */
package com.ixtetro.invitefriend.invitehome.ui;

import androidx.lifecycle.ViewModelProvider;

public final class InviteFriendActivityMembersInjector {
  public static void injectViewModelFactory(InviteFriendActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
