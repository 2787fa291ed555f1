/*
 * Subcomponent that member-injects a LiveClassNotesFragment; it adds no modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassNotesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LiveClassNotesFragmentSubcomponent extends AndroidInjector<LiveClassNotesFragment> {
    /**
     * Factory making the injector for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveClassNotesFragment> {
    }
}
