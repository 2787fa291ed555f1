/*
 * Dagger Android injector for DoubtPeCharchaActivity; the nested Factory creates an injector bound
 * to the specific activity instance it is given.
 */
package com.ixtetro.di.module;

import com.ixtetro.doubtpecharcha.ui.activity.DoubtPeCharchaActivity;

import dagger.android.AndroidInjector;

public interface DoubtPeCharchaActivityInjector extends AndroidInjector<DoubtPeCharchaActivity> {
    interface Factory extends AndroidInjector.Factory<DoubtPeCharchaActivity> {}
}
