/*
 * Dagger Android injector for ApbLocationActivity; its nested Factory creates this injector for a
 * given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.payment.ApbLocationActivity;

import dagger.android.AndroidInjector;

public interface ApbLocationActivityInjector extends AndroidInjector<ApbLocationActivity> {
    interface Factory extends AndroidInjector.Factory<ApbLocationActivity> {}
}
