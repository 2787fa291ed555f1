/*
 * Abstract base binding for a list screen that declares no variables and only holds references to
 * seven views: two RecyclerViews, a progress bar, an empty-state text and an image, a container
 * and a constraint Group.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView conceptsRecycler;

  @NonNull
  public final RecyclerView relatedRecycler;

  /**
   * A subclass must pass views in this order, which differs from the field order and ends with
   * emptyText. Each argument is stored as given in its final field.
   */
  protected ListLayoutBinding(Object dataBindingComponent, View root, int localFieldCount,
      Group group, ImageView image, FrameLayout container,
      ProgressBar progressBar, RecyclerView conceptsRecycler, RecyclerView relatedRecycler,
      TextView emptyText) {
    super(dataBindingComponent, root, localFieldCount);
    this.group = group;
    this.image = image;
    this.container = container;
    this.progressBar = progressBar;
    this.conceptsRecycler = conceptsRecycler;
    this.relatedRecycler = relatedRecycler;
    this.emptyText = emptyText;
  }

}
