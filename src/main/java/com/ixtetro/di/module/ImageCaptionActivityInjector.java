/*
 * Dagger Android injector for ImageCaptionActivity; the nested Factory builds this injector from
 * the activity instance to be injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.ImageCaptionActivity;

import dagger.android.AndroidInjector;

public interface ImageCaptionActivityInjector extends AndroidInjector<ImageCaptionActivity> {
    interface Factory extends AndroidInjector.Factory<ImageCaptionActivity> {}
}
