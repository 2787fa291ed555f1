/*
 * Declares the Dagger Android injector for AskTextFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.asktext.AskTextFragment;

public abstract interface ChannelFragmentSubcomponent extends dagger.android.AndroidInjector<AskTextFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<AskTextFragment> {
   }
}
