/*
 * Dagger Android injector for WalkThroughActivity; the nested Factory builds this injector from
 * the activity instance to be injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.walkthrough.WalkThroughActivity;

import dagger.android.AndroidInjector;

public interface WalkThroughActivityInjector extends AndroidInjector<WalkThroughActivity> {
    interface Factory extends AndroidInjector.Factory<WalkThroughActivity> {}
}
