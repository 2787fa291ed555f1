/*
 * Dagger Android injector for OcrEditActivity; the nested Factory builds it from the activity
 * instance being injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.OcrEditActivity;

import dagger.android.AndroidInjector;

public interface OcrEditActivityInjector extends AndroidInjector<OcrEditActivity> {
    interface Factory extends AndroidInjector.Factory<OcrEditActivity> {}
}
