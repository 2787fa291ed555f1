/*
 * Declares the Dagger Android injector for AddToPlaylistFragment, built per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.addtoplaylist.AddToPlaylistFragment;

public abstract interface AddToPlaylistSubcomponent extends dagger.android.AndroidInjector<AddToPlaylistFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<AddToPlaylistFragment> {
   }
}
