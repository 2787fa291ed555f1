/*
 * Declares the Dagger-Android injector for TransactionHistoryFragment, plus the nested factory
 * that builds one per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.transactionhistory.TransactionHistoryFragment;

import dagger.android.AndroidInjector;

public interface TransactionHistoryFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment> {
  interface Factory extends AndroidInjector.Factory<TransactionHistoryFragment> { }
}
