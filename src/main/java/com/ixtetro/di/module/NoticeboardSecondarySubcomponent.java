/*
 * Declares the Dagger Android injector for NoticeboardSecondaryFragment, created per instance
 * through its nested Builder, an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.noticeboard.ui.NoticeboardSecondaryFragment;

public abstract interface NoticeboardSecondarySubcomponent extends dagger.android.AndroidInjector<NoticeboardSecondaryFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<NoticeboardSecondaryFragment> {
   }
}
