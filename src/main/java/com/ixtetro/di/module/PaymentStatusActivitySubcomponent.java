/*
 * Declares the Dagger Android injector for PaymentStatusActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.payment.ui.PaymentStatusActivity;

public abstract interface PaymentStatusActivitySubcomponent extends dagger.android.AndroidInjector<PaymentStatusActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PaymentStatusActivity> {
   }
}
