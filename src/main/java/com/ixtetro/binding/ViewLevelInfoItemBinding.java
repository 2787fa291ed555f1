/*
 * Holds the views of a level info row and the ViewLevelInfoItemDataModel it shows: an action
 * button, description text, divider, icon and root layout. Subclasses supply the views through the
 * constructor and implement setViewLevelInfoItem. getViewLevelInfoItem returns the stored item,
 * which is null unless a subclass sets it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.gamepoints.model.ViewLevelInfoItemDataModel;

public abstract class ViewLevelInfoItemBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  /**
   * Typed as a plain View, so any view can serve as the divider.
   */
  public final View divider;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView descriptionText;

  protected ViewLevelInfoItemDataModel mViewLevelInfoItem;

  protected ViewLevelInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView descriptionText, View divider, ImageView iconImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewLevelInfoItem(ViewLevelInfoItemDataModel viewLevelInfoItem);

  public ViewLevelInfoItemDataModel getViewLevelInfoItem() {
    return mViewLevelInfoItem;
  }
}
