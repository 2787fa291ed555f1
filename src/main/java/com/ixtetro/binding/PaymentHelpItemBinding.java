/*
 * Finds the image and help-text views of a payment help row and holds them for callers. inflate
 * creates the row and passes it to bind, which builds the holder or throws if a required view is
 * missing.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.paytm.pgsdk.R;

public final class PaymentHelpItemBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final MaterialTextView helpText;

  private PaymentHelpItemBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, MaterialTextView helpText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.helpText = helpText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentHelpItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(com.ixtetro.R.layout.item_payment_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentHelpItemBinding bind(View rootView) {
    // Leaving the block means a required view was not found; id then holds its ID.
    int id;
    missingId: {
      // This ID comes from the R class imported at the top, while helpText's ID comes from the
      // app's R.
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = com.ixtetro.R.id.helpText;
      MaterialTextView helpText = (MaterialTextView) rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PaymentHelpItemBinding((ConstraintLayout) rootView, imageView, helpText);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
