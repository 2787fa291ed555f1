/*
 * Wraps an image-pager screen whose FrameLayout root holds a ViewPager2 and an image-count
 * TextView. inflate builds the view tree and passes it to bind, which looks up both children by id
 * and throws, naming the first one that is missing.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtetro.R;

public final class ImagesPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvImageCount;

  private ImagesPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees a standalone root. Calling with attachToParent true
    // and a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_images_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on break id holds the missing view's id. For
    // example, a found pager with no tvImageCount leaves id as R.id.tvImageCount.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ImagesPagerBinding((FrameLayout) rootView, pager, tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
