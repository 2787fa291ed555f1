/*
 * Declares the Dagger AndroidInjector for NoticeBoardDetailActivity, whose nested Factory creates
 * an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.noticeboard.ui.NoticeBoardDetailActivity;
import dagger.android.AndroidInjector;

public interface NoticeBoardDetailActivitySubcomponent extends AndroidInjector<NoticeBoardDetailActivity> {

  interface Factory extends AndroidInjector.Factory<NoticeBoardDetailActivity> {

  }
}
