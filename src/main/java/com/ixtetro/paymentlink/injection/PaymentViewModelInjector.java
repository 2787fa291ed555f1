/*
 * Assigns a ViewModelProvider.Factory directly to a StudyGroupListSheet's viewModelFactory field,
 * which must therefore remain visible to this package.
 */
package com.ixtetro.paymentlink.injection;

import androidx.lifecycle.ViewModelProvider;

public final class PaymentViewModelInjector {


    public static void setViewModelFactory(StudyGroupListSheet studyGroupListSheet, ViewModelProvider.Factory viewModelFactory) {
        studyGroupListSheet.viewModelFactory = viewModelFactory;
    }
}
