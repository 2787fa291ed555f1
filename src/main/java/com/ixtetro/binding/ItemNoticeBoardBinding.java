/*
 * Finds the notice-board row's secondary icon under a root view and keeps both, inflating the
 * layout first when asked. inflate always builds the view without attaching it, optionally adds it
 * to the parent, then hands it to bind. bind throws if the icon id is absent.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

/** The view binding of item_notice_board, the notice-board entry of the status list, with its rotating icon. */
public final class ItemNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIconSecondary;

  private ItemNoticeBoardBinding(@NonNull View rootView, @NonNull ImageView ivIconSecondary) {
    this.rootView = rootView;
    this.ivIconSecondary = ivIconSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the add to the next step.
    View root = inflater.inflate(R.layout.item_notice_board, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconSecondary;
      ImageView ivIconSecondary = rootView.findViewById(id);
      if (ivIconSecondary == null) {
        break missingId;
      }

      return new ItemNoticeBoardBinding(rootView, ivIconSecondary);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
