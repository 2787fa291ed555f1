/*
 * Declares the views and the view-model variable of a bounty list screen for a subclass to bind.
 * The view fields are final and set once in the constructor. The model is held in mBountyItem,
 * which a subclass's setBountyItem is left to fill, and getBountyItem returns it as stored.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.bounty.qna.viewmodel.BountyQnaViewModel;

/** The views and variables of the layout that BountyFragmentBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class BountyListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFilter;

  /**
   * A constraint Group, so one visibility call on it shows or hides all of its member views
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupNoData;

  @NonNull
  public final android.widget.ImageView imageViewNoItem;

  /**
   * Kept apart from progressBar, so the load-more bar and the main bar can be shown or hidden
   * independently.
   */
  @NonNull
  public final android.widget.ProgressBar onLoadMoreProgressBar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewUserDoubtList;

  @NonNull
  public final android.widget.TextView textViewNoData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds a BountyQnaViewModel, not a list item; null until a subclass stores one.
   */
  @Nullable
  protected BountyQnaViewModel mBountyItem;

  protected BountyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivFilter,
      androidx.constraintlayout.widget.Group groupNoData,
      android.widget.ImageView imageViewNoItem,
      android.widget.ProgressBar onLoadMoreProgressBar,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerViewUserDoubtList,
      android.widget.TextView textViewNoData,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The base gets the local field count chosen by the subclass, the number of observable fields
    // it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.groupNoData = groupNoData;
    this.imageViewNoItem = imageViewNoItem;
    this.onLoadMoreProgressBar = onLoadMoreProgressBar;
    this.progressBar = progressBar;
    this.recyclerViewUserDoubtList = recyclerViewUserDoubtList;
    this.textViewNoData = textViewNoData;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the model reaches mBountyItem and which views it updates is decided by the
   * subclass.
   */
  public abstract void setBountyItem(@Nullable BountyQnaViewModel bountyItem);

  @Nullable
  public BountyQnaViewModel getBountyItem() {
    return mBountyItem;
  }
}
