/*
 * Declares the Dagger Android injector for LoginV3Fragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.loginv3.LoginV3Fragment;

public abstract interface LoginV3Subcomponent extends dagger.android.AndroidInjector<LoginV3Fragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LoginV3Fragment> {
   }
}
