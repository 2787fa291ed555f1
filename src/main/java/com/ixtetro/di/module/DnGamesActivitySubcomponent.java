/*
 * Declares the Dagger AndroidInjector for DnGamesActivity, with a nested Factory per activity
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.games.DnGamesActivity;
import dagger.android.AndroidInjector;

public interface DnGamesActivitySubcomponent extends AndroidInjector<DnGamesActivity> {

  interface Factory extends AndroidInjector.Factory<DnGamesActivity> {

  }
}
