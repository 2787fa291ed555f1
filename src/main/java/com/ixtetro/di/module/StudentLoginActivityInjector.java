/*
 * Dagger Android injector for StudentLoginActivity; the nested Factory builds this injector from
 * the activity instance to be injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.StudentLoginActivity;

import dagger.android.AndroidInjector;

public interface StudentLoginActivityInjector extends AndroidInjector<StudentLoginActivity> {
    interface Factory extends AndroidInjector.Factory<StudentLoginActivity> {}
}
