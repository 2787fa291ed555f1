/*
 * Subcomponent that member-injects a SearchResultScreen instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.rating.SearchResultScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchResultScreenSubcomponent extends AndroidInjector<SearchResultScreen> {
    /**
     * Factory taking the screen and returning the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultScreen> {
    }
}
