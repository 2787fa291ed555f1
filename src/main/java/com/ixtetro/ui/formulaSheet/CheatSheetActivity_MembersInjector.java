/*
 * Assigns two fields of CheatSheetActivity, its ViewModel factory and a FormulaSheetRepository.
 * Each has its own static setter, which stores the argument as given, null included.
 */
package com.ixtetro.ui.formulaSheet;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.data.remote.repository.FormulaSheetRepository;

public final class CheatSheetActivity_MembersInjector {

    public static void injectViewModelFactory(CheatSheetActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

  public static void injectRepository(
      CheatSheetActivity instance, FormulaSheetRepository repository) {
    instance.repository = repository;
  }
}
