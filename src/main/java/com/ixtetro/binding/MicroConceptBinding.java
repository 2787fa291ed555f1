/*
 * Holds a Chip, a RelativeLayout and a MathView for one MicroConcept entry together with the
 * bindable MicroConcept itself. setMicroConcept is abstract for a subclass to implement, and
 * getMicroConcept returns the protected field as stored.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.MicroConcept;
import com.ixtetro.widgets.mathview.MathView;
import com.google.android.material.chip.Chip;

public abstract class MicroConceptBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MathView mathView;

  /**
   * Stays null until an implementation of setMicroConcept assigns it, so getMicroConcept can
   * return null.
   */
  @Bindable
  protected MicroConcept mMicroConcept;

  protected MicroConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip, RelativeLayout container, MathView mathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.container = container;
    this.mathView = mathView;
  }

  public abstract void setMicroConcept(@Nullable MicroConcept microConcept);

  public MicroConcept getMicroConcept() {
    return mMicroConcept;
  }
}
