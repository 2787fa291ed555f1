/*
 * Declares the Dagger Android injector for LiveClassDetailFragment, created per instance through
 * its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassDetailFragment;

public abstract interface LiveClassDetailSubcomponent extends dagger.android.AndroidInjector<LiveClassDetailFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LiveClassDetailFragment> {
   }
}
