/*
 * Member injector for DownloadNShareLevelTwoActivity, with its own nested Builder factory rather
 * than one shared with sibling screens.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.downloadPdf.DownloadNShareLevelTwoActivity;

import dagger.android.AndroidInjector;

public interface DownloadNShareLevelTwoActivitySubcomponent extends AndroidInjector<DownloadNShareLevelTwoActivity> {
  interface Builder extends AndroidInjector.Factory<DownloadNShareLevelTwoActivity> {}
}
