/*
 * Wraps the fragment_notice_board_detail layout as a view binding. inflate creates the view tree,
 * and bind looks up five child views by ID and fails at once if one is absent. The resulting
 * object keeps the root and each child as final fields. There is no data binding or dirty state;
 * the class only gives typed access to the views.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class FragmentNoticeBoardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentNoticeBoardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView captionText,
      @NonNull TextView ctaText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.captionText = captionText;
    this.ctaText = ctaText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBoardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out while id still holds the ID it failed on, so
    // the message after the block names that exact view.
    missingId: {
      id = R.id.iv_image;
      // Lookups run in this fixed order and stop at the first missing view; later IDs are not
      // checked.
      AppCompatImageView imageView = rootView.findViewById(R.id.iv_image);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView captionText = rootView.findViewById(R.id.tv_caption);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView ctaText = rootView.findViewById(R.id.tv_cta);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = rootView.findViewById(R.id.tv_subtitle);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all children exist.
      return new FragmentNoticeBoardDetailBinding((ConstraintLayout) rootView, imageView,
          captionText, ctaText, subtitleText, titleText);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning, so callers never receive a binding with a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNoticeBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout's own root; a null
    // parent is accepted at this step.
    View root = inflater.inflate(R.layout.fragment_notice_board_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. With attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
