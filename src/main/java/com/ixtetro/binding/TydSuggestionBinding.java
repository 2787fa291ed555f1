package com.ixtetro.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.newglobalsearch.model.SearchSuggestionItem;

/** The views and variables of layout item_tyd_suggestions that its view holder reads; the base of the binding that the module mapper builds for it. */
public abstract class TydSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View searchDivider;

  @Nullable
  protected SearchSuggestionItem mSuggestion;

  protected TydSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDivider = searchDivider;
  }

  public abstract void setSuggestion(@Nullable SearchSuggestionItem suggestion);

  @Nullable
  public SearchSuggestionItem getSuggestion() {
    return mSuggestion;
  }
}
