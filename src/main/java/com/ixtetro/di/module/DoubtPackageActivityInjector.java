/*
 * Dagger Android injector for DoubtPackageActivity; the nested Factory builds this injector from
 * the activity instance to be injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.doubtplan.DoubtPackageActivity;

import dagger.android.AndroidInjector;

public interface DoubtPackageActivityInjector extends AndroidInjector<DoubtPackageActivity> {
    interface Factory extends AndroidInjector.Factory<DoubtPackageActivity> {}
}
