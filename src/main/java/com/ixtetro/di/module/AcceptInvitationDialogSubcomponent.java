package com.ixtetro.di.module;

import com.ixtetro.paymentlink.injection.AcceptInvitationDialog;

/**
 * Injects AcceptInvitationDialog; the Builder binds for that dialog type.
 */
public abstract interface AcceptInvitationDialogSubcomponent extends dagger.android.AndroidInjector<AcceptInvitationDialog> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<AcceptInvitationDialog> {
   }
}
