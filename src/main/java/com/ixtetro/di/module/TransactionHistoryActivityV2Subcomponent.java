/*
 * Member-injection subcomponent for TransactionHistoryActivityV2, with no modules, so it inherits
 * its parent's bindings.
 */
package com.ixtetro.di.module;

import com.ixtetro.transactionhistory.TransactionHistoryActivityV2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface TransactionHistoryActivityV2Subcomponent extends AndroidInjector<TransactionHistoryActivityV2> {
    /**
     * Builds the injector from the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionHistoryActivityV2> {
    }
}
