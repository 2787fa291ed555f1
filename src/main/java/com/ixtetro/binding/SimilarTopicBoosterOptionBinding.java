package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem;

/** The views and variables of layout item_similar_topic_booster_option that its view holder reads; the base of the binding that the module mapper builds for it. */
public abstract class SimilarTopicBoosterOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final View optionCard;

  @NonNull
  public final View optionContainer;

  @Nullable
  protected SimilarTopicBoosterOptionViewItem mBoosterOption;

  protected SimilarTopicBoosterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerIcon,
      View optionCard,
      View optionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerIcon = answerIcon;
    this.optionCard = optionCard;
    this.optionContainer = optionContainer;
  }

  public abstract void setBoosterOption(@Nullable SimilarTopicBoosterOptionViewItem boosterOption);

  @Nullable
  public SimilarTopicBoosterOptionViewItem getBoosterOption() {
    return mBoosterOption;
  }
}
