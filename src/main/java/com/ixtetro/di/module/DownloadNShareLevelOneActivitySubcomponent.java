/*
 * Member injector for DownloadNShareLevelOneActivity, separate from the other download screens,
 * created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.downloadPdf.DownloadNShareLevelOneActivity;

import dagger.android.AndroidInjector;

public interface DownloadNShareLevelOneActivitySubcomponent extends AndroidInjector<DownloadNShareLevelOneActivity> {
  interface Builder extends AndroidInjector.Factory<DownloadNShareLevelOneActivity> {}
}
