/*
 * Member injector for DownloadNShareActivity; the nested Builder factory creates it for a given
 * activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.downloadPdf.DownloadNShareActivity;

import dagger.android.AndroidInjector;

public interface DownloadNShareActivitySubcomponent extends AndroidInjector<DownloadNShareActivity> {
  interface Builder extends AndroidInjector.Factory<DownloadNShareActivity> {}
}
