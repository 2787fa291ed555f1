/*
 * Dagger Android injector whose target type is MobileVerifyFragment; the nested Factory builds it
 * from that fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.onboarding.MobileVerifyFragment;

import dagger.android.AndroidInjector;

public interface OnboardingFragmentInjector extends AndroidInjector<MobileVerifyFragment> {
    interface Factory extends AndroidInjector.Factory<MobileVerifyFragment> {}
}
