/*
 * Declares the Dagger Android injector for PaymentHelpActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.payment.ui.PaymentHelpActivity;

public abstract interface PaymentHelpActivitySubcomponent extends dagger.android.AndroidInjector<PaymentHelpActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PaymentHelpActivity> {
   }
}
