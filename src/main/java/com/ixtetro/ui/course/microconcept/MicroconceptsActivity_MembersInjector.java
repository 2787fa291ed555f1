package com.ixtetro.ui.course.microconcept;

import androidx.lifecycle.i0;

/**
 * Sets the view-model factory field on the activity it is given.
 */
public final class MicroconceptsActivity_MembersInjector {

  public static void injectViewModelFactory(
      MicroconceptsActivity instance, i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
