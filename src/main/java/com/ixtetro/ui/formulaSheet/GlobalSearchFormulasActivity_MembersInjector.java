package com.ixtetro.ui.formulaSheet;

import androidx.lifecycle.i0;

/**
 * Sets the view-model factory field on the activity it is given.
 */
public final class GlobalSearchFormulasActivity_MembersInjector {

    public static void injectViewModelFactory(
            GlobalSearchFormulasActivity instance, i0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
