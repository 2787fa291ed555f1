/*
 * Sets MicroconceptsActivity's ViewModel factory field directly to the given value, with no null
 * check.
 */
package com.ixtetro.ui.course.microconcept;

import androidx.lifecycle.ViewModelProvider;

public final class MicroconceptsActivity_MembersInjector {

  public static void injectViewModelFactory(
      MicroconceptsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
