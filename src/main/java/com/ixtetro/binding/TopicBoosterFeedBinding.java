/*
 * Holds the views of a topic booster feed card together with its TopicBoosterFeedViewItem. The
 * views are a thumbnail, a title and a subtitle, an arrow icon, a CircleIndicator2, a
 * RecyclerView, two more images and five ConstraintLayouts. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and keeps all thirteen views as given.
 * setItem is abstract, and getItem returns mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.home.model.TopicBoosterFeedViewItem;

import me.relex.circleindicator.CircleIndicator2;

public abstract class TopicBoosterFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * CircleIndicator2 comes from the relex circleindicator library, not the platform, so it is
   * configured through that library's API.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ConstraintLayout firstCard;

  @NonNull
  public final ConstraintLayout pageIndicatorLeftArrowlayout;

  @NonNull
  public final ConstraintLayout pageIndicatorRightArrowlayout;

  @NonNull
  public final RecyclerView questionRecycleView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final ConstraintLayout footerCard;

  @NonNull
  public final TextView subtitle;

  /**
   * Null until an implementation of setItem assigns it.
   */
  @Bindable
  protected TopicBoosterFeedViewItem mItem;

  /**
   * Arguments are matched to fields by position. Five ConstraintLayouts (firstCard, the two
   * page-indicator layouts, bottomCard and footerCard) and four ImageViews share types, so
   * swapping two of them compiles silently.
   */
  protected TopicBoosterFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView title, ImageView arrowIcon, CircleIndicator2 indicator,
      ConstraintLayout firstCard, ConstraintLayout pageIndicatorLeftArrowlayout, ConstraintLayout pageIndicatorRightArrowlayout,
      RecyclerView questionRecycleView, ImageView leftImage, ImageView rightImage,
      ConstraintLayout bottomCard, ConstraintLayout footerCard, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.arrowIcon = arrowIcon;
    this.indicator = indicator;
    this.firstCard = firstCard;
    this.pageIndicatorLeftArrowlayout = pageIndicatorLeftArrowlayout;
    this.pageIndicatorRightArrowlayout = pageIndicatorRightArrowlayout;
    this.questionRecycleView = questionRecycleView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomCard = bottomCard;
    this.footerCard = footerCard;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable TopicBoosterFeedViewItem item);

  public TopicBoosterFeedViewItem getItem() {
    return mItem;
  }
}
