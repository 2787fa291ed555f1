/*
 * Wraps one course card inflated from item_my_course: a CardView root holding a title, subtitle,
 * bullet image and label, a progress text, two progress views and a guideline. inflate creates the
 * tree and passes it to bind. bind resolves all eight children by id in a fixed order and builds
 * the binding only when every one is present; otherwise it throws, naming the first one missing.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class MyCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved from the view id guideline_progress, which differs from the field name.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBulletImage;

  @NonNull
  public final TextView tvBulletLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by the id view_progress, as viewProgressBackground is by view_progress_background; bind
   * only checks that they exist and changes neither.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBackground;

  private MyCourseItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivBulletImage, @NonNull TextView tvBulletLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewProgress, @NonNull View viewProgressBackground) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBulletImage = ivBulletImage;
    this.tvBulletLabel = tvBulletLabel;
    this.tvProgress = tvProgress;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
    this.viewProgressBackground = viewProgressBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below when attachToParent is true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves its own id. For
    // example, if only tv_progress is absent, the first three lookups pass and id ends as
    // R.id.tv_progress.
    missingId: {
      id = R.id.guideline_progress;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bullet_image;
      ImageView ivBulletImage = rootView.findViewById(id);
      if (ivBulletImage == null) {
        break missingId;
      }

      id = R.id.tv_bullet_label;
      TextView tvBulletLabel = rootView.findViewById(id);
      if (tvBulletLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_background;
      View viewProgressBackground = rootView.findViewById(id);
      if (viewProgressBackground == null) {
        break missingId;
      }

      return new MyCourseItemBinding((CardView) rootView, guideline, ivBulletImage, tvBulletLabel,
          tvProgress, tvSubtitle, tvTitle, viewProgress, viewProgressBackground);
    }
    // getResourceName turns the id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
