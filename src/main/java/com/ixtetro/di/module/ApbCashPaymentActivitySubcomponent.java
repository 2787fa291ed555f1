/*
 * Declares the Dagger AndroidInjector for ApbCashPaymentActivity, with a nested Factory that makes
 * an injector per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.payment.ApbCashPaymentActivity;
import dagger.android.AndroidInjector;

public interface ApbCashPaymentActivitySubcomponent extends AndroidInjector<ApbCashPaymentActivity> {

  interface Factory extends AndroidInjector.Factory<ApbCashPaymentActivity> {

  }
}
