/*
 * Injector subcomponent for QrPaymentActivity that fills its injected members using bindings
 * inherited from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.qrpayment.QrPaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface QrPaymentActivitySubcomponent extends AndroidInjector<QrPaymentActivity> {
    /**
     * create takes the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrPaymentActivity> {
    }
}
