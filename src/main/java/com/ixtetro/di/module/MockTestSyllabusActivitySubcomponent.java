/*
 * Declares the Dagger AndroidInjector for MockTestSyllabusActivity, whose nested Factory creates
 * an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestSyllabusActivity;
import dagger.android.AndroidInjector;

public interface MockTestSyllabusActivitySubcomponent extends AndroidInjector<MockTestSyllabusActivity> {

  interface Factory extends AndroidInjector.Factory<MockTestSyllabusActivity> {

  }
}
