/*
 * Declares the Dagger Android injector for DownloadedVideosActivity, created per instance through
 * its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.downloadedVideos.DownloadedVideosActivity;

public abstract interface DownloadedVideosActivitySubcomponent extends dagger.android.AndroidInjector<DownloadedVideosActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<DownloadedVideosActivity> {
   }
}
