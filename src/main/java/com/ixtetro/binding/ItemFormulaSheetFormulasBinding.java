/*
 * Binds a formula-sheet section: its name goes into a title text, and its list of formulas is
 * handed to a RecyclerView through FormulaSheetAdapters.setFormulaList. Calling setFormulas, or
 * setVariable with id 46, stores the section and raises bit 0x1, while invalidateAll raises 0x2.
 * executeBindings reads both values and updates the two views whenever either bit is set. A null
 * section clears the title and passes a null list to the adapter helper.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.FormulaSheetFormulas;
import com.ixtetro.ui.formulaSheet.FormulaSheetAdapters;

import java.util.ArrayList;

public class ItemFormulaSheetFormulasBinding extends FormulaSheetBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the details layout is found by id; slot 3 is the highest, so mapBindings is asked for 4
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_verticalAdapterDetails, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemFormulaSheetFormulasBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFormulaSheetFormulasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root LinearLayout in slot 0 is kept in a private field here rather than passed to the
    // parent constructor.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.formulaRecycler.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; 0x2 is the flag for a full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setFormulas(@Nullable FormulaSheetFormulas Formulas) {
    this.formulas = Formulas;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the same id that setVariable checks, so observers of the binding learn of the new
    // section.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (46 == variableId) {
          setFormulas((FormulaSheetFormulas) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means updates arriving during this pass
    // schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<FormulaSheetFormulas.FormulasList> formulasList = null;
    String formulasName = null;
    FormulaSheetFormulas formulas = this.formulas;

    if ((dirtyFlags & 0x3L) != 0) {

        if (formulas != null) {
          // read formulas.formulasName
          formulasName = formulas.getFormulasName();
          // read formulas.formulasList
          formulasList = formulas.getFormulasList();
        }
    }
    // Both views are written on every qualifying pass, even if only one value changed, because a
    // single bit covers the whole section.
    if ((dirtyFlags & 0x3L) != 0) {
      FormulaSheetAdapters.setFormulaList(this.formulaRecycler, formulasList);
      TextViewBindingAdapter.setText(this.titleText, formulasName);
    }
  }
}
