/*
 * Declares the Dagger Android injector for NoticeboardFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.noticeboard.ui.NoticeboardFragment;

public abstract interface NoticeboardFragmentSubcomponent extends dagger.android.AndroidInjector<NoticeboardFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<NoticeboardFragment> {
   }
}
