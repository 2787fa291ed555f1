/*
 * Declares the Dagger AndroidInjector for CropQuestionActivity, with a nested Factory creating one
 * per activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.CropQuestionActivity;
import dagger.android.AndroidInjector;

public interface CropQuestionActivitySubcomponent extends AndroidInjector<CropQuestionActivity> {

  interface Factory extends AndroidInjector.Factory<CropQuestionActivity> {

  }
}
