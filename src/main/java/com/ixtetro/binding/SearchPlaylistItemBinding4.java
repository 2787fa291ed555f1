/*
 * Abstract data-binding base for the playlist card of a search result. It keeps final references
 * to the card's nineteen views, which the subclass passes to the constructor, and a bindable item
 * of type SearchPlaylistViewItem. The concrete binding implements setItem to store that item and
 * bind it into these views.
 */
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

public abstract class SearchPlaylistItemBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout playlistLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView textViewLive;

  @NonNull
  public final ConstraintLayout thumbView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView lectureCountText;

  @NonNull
  public final TextView viewsCountText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView viewsText;

  /**
   * This field is protected and bindable, and subclasses assign it in setItem. This class has no
   * getter for it.
   */
  @Bindable
  protected SearchPlaylistViewItem mItem;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final ImageView facultyImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final AppCompatTextView topic;

  @NonNull
  public final AppCompatTextView faculty;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvVipBadge;

  @NonNull
  public final AppCompatTextView subject;

  /**
   * The parameter order differs from the order of the field declarations. Subclasses must pass
   * views in this order, because swapping two views of the same type, such as two TextViews, still
   * compiles but binds the wrong view.
   */
  protected SearchPlaylistItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView playIcon, AppCompatImageView avatarImage,
      ImageView facultyImage, ConstraintLayout playlistLayout, AppCompatTextView faculty,
      AppCompatTextView subtitleText, TextView textViewLive, AppCompatTextView subject,
      AppCompatTextView topic, AppCompatTextView viewsText, ConstraintLayout thumbView,
      TextView videoCountText, TextView lectureCountText, TextView tvRecommended, TextView authorText,
      TextView tagText, TextView viewsCountText, TextView tvVipBadge) {
    // The base constructor records the root view and the count of observed local fields before the
    // view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.playIcon = playIcon;
    this.avatarImage = avatarImage;
    this.facultyImage = facultyImage;
    this.playlistLayout = playlistLayout;
    this.faculty = faculty;
    this.subtitleText = subtitleText;
    this.textViewLive = textViewLive;
    this.subject = subject;
    this.topic = topic;
    this.viewsText = viewsText;
    this.thumbView = thumbView;
    this.videoCountText = videoCountText;
    this.lectureCountText = lectureCountText;
    this.tvRecommended = tvRecommended;
    this.authorText = authorText;
    this.tagText = tagText;
    this.viewsCountText = viewsCountText;
    this.tvVipBadge = tvVipBadge;
  }

  /**
   * This base only fixes the type of the item and accepts null. What binding it triggers is up to
   * the concrete binding.
   */
  public abstract void setItem(@Nullable SearchPlaylistViewItem item);
}
