/*
 * Declares the Dagger Android injector for PaymentActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.paymentv2.ui.PaymentActivity;

public abstract interface PaymentActivitySubcomponent extends dagger.android.AndroidInjector<PaymentActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PaymentActivity> {
   }
}
