/*
 * Declares the Dagger Android injector for VideoAnalyticsHolder, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.video.VideoAnalyticsHolder;

public abstract interface VideoSubcomponent extends dagger.android.AndroidInjector<VideoAnalyticsHolder> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<VideoAnalyticsHolder> {
   }
}
