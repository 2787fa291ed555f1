package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views and variables of the layout that SearchPlaylistBinding2 binds; the data-binding base that the implementation fills. */
public abstract class SearchPlaylistItemBinding4 extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView playIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @NonNull
  public final android.widget.ImageView facultyImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playlistLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView faculty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final android.widget.TextView textViewLive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subject;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView topic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView viewsText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout thumbView;

  @NonNull
  public final android.widget.TextView videoCountText;

  @NonNull
  public final android.widget.TextView lectureCountText;

  @NonNull
  public final android.widget.TextView tvRecommended;

  @NonNull
  public final android.widget.TextView authorText;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView viewsCountText;

  @NonNull
  public final android.widget.TextView tvVipBadge;

  @Nullable
  protected com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem mItem;

  protected SearchPlaylistItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatImageView playIcon,
      androidx.appcompat.widget.AppCompatImageView avatarImage,
      android.widget.ImageView facultyImage,
      androidx.constraintlayout.widget.ConstraintLayout playlistLayout,
      androidx.appcompat.widget.AppCompatTextView faculty,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      android.widget.TextView textViewLive,
      androidx.appcompat.widget.AppCompatTextView subject,
      androidx.appcompat.widget.AppCompatTextView topic,
      androidx.appcompat.widget.AppCompatTextView viewsText,
      androidx.constraintlayout.widget.ConstraintLayout thumbView,
      android.widget.TextView videoCountText,
      android.widget.TextView lectureCountText,
      android.widget.TextView tvRecommended,
      android.widget.TextView authorText,
      android.widget.TextView tagText,
      android.widget.TextView viewsCountText,
      android.widget.TextView tvVipBadge) {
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

  public abstract void setItem(@Nullable com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item);

  @Nullable
  public com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem getItem() {
    return mItem;
  }
}
