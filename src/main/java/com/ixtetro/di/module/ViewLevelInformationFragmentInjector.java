/*
 * Dagger Android injector for ViewLevelInformationFragment; the nested Factory builds this
 * injector from the fragment instance whose members need to be injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.gamepoints.ui.ViewLevelInformationFragment;

import dagger.android.AndroidInjector;

public interface ViewLevelInformationFragmentInjector extends AndroidInjector<ViewLevelInformationFragment> {
    interface Factory extends AndroidInjector.Factory<ViewLevelInformationFragment> {}
}
