/*
 * Declares the Dagger-Android injector for TransactionHistoryActivity, plus the nested factory
 * that builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.transactionhistory.ui.TransactionHistoryActivity;

import dagger.android.AndroidInjector;

public interface TransactionHistoryActivitySubcomponent extends AndroidInjector<TransactionHistoryActivity> {
  interface Factory extends AndroidInjector.Factory<TransactionHistoryActivity> { }
}
