/*
 * Declares the Dagger AndroidInjector for VideoDialogActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.VideoDialogActivity;
import dagger.android.AndroidInjector;

public interface VideoDialogActivitySubcomponent extends AndroidInjector<VideoDialogActivity> {

  interface Factory extends AndroidInjector.Factory<VideoDialogActivity> {

  }
}
