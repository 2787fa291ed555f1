/*
 * Dagger Android injector for InAppSearchActivity; the nested Factory creates an injector for the
 * given activity instance it receives.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.InAppSearchActivity;

import dagger.android.AndroidInjector;

public interface InAppSearchActivityInjector extends AndroidInjector<InAppSearchActivity> {
    interface Factory extends AndroidInjector.Factory<InAppSearchActivity> {}
}
