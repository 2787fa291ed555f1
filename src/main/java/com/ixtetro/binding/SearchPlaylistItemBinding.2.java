package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for one playlist search result; every view field is fixed at construction and never
 * reassigned.
 */
public abstract class SearchPlaylistItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView lectureCountText;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView commentsText;

  @Bindable
  protected SearchPlaylistViewItem mItem;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final AppCompatTextView likesText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatTextView viewsText;

  /**
   * Views arrive in layout order, not field order; a subclass must pass them in exactly this
   * sequence or the casts land on the wrong fields.
   */
  protected SearchPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView playIcon, AppCompatImageView avatarImage,
      ImageView thumbnailImage, ConstraintLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView durationText, AppCompatTextView viewsText,
      AppCompatTextView likesText, AppCompatTextView commentsText, ConstraintLayout footerLayout,
      TextView videoCountText, TextView lectureCountText, TextView dateText, TextView authorText,
      TextView tagText, TextView metaText, TextView descriptionText) {
    // The local field count passed up sizes the observer slots the base class keeps for observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.playIcon = playIcon;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.viewsText = viewsText;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.footerLayout = footerLayout;
    this.videoCountText = videoCountText;
    this.lectureCountText = lectureCountText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.metaText = metaText;
    this.descriptionText = descriptionText;
  }

  /**
   * Null is accepted; the concrete subclass decides what an unbound item shows.
   */
  public abstract void setItem(@Nullable SearchPlaylistViewItem item);
}
