package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

/**
 * Wraps the view_category_selection_text layout as a typed view binding with a dot, a label and a
 * selection count. inflate inflates the layout, attaches it only if asked and passes the root to
 * bind. bind finds each required child once and throws if any is missing. getRoot returns the
 * inflated ConstraintLayout.
 */
public final class ViewCategorySelectionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSelectionCount;

  private ViewCategorySelectionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotView, @NonNull TextView tvLabel, @NonNull TextView tvSelectionCount) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.tvLabel = tvLabel;
    this.tvSelectionCount = tvSelectionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorySelectionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of the parent;
    // attaching is done below. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_selection_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorySelectionTextBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id names the first view that was
    // missing. For example, with iv_selection_dot present and tv_label absent, the message names
    // tv_label.
    missingId: {
      id = R.id.iv_selection_dot;
      // The id is iv_selection_dot but the field is typed as a plain View, so only View methods
      // apply without a cast.
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_selection_count;
      TextView tvSelectionCount = rootView.findViewById(id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewCategorySelectionTextBinding((ConstraintLayout) rootView, dotView, tvLabel,
          tvSelectionCount);
    }
    // Turns the numeric id into its resource name so that the exception message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
