/*
 * Declares the four views and the item variable shared by course-image item bindings. Subclasses
 * must implement setItem, and getItem returns whatever is currently stored in item.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.CourseImageViewItem;

public abstract class ItemCourseImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final CardView structuredCourseCard;

  /**
   * Protected so that subclasses can assign it. getItem returns it as it is, which is null until
   * something stores a value.
   */
  @Nullable
  protected CourseImageViewItem item;

  protected ItemCourseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain, ConstraintLayout layoutRoot, ImageView imageOverlay, CardView structuredCourseCard) {
    // ViewDataBinding's constructor runs first; each view is then stored as given, in constructor
    // argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
    this.layoutRoot = layoutRoot;
    this.imageOverlay = imageOverlay;
    this.structuredCourseCard = structuredCourseCard;
  }

  public abstract void setItem(@Nullable CourseImageViewItem item);

  public CourseImageViewItem getItem() {
    return item;
  }
}
