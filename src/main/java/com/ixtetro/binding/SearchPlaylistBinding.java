/*
 * Declares the views and the single item variable of a full-width playlist search result for code
 * that reads them. A concrete subclass supplies the eight views once through the protected
 * constructor and implements setSearchPlaylistItem. The getter returns mSearchPlaylistItem. Every
 * view field is final, and the item may be null.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/** The views and variables of layout item_search_playlist_full_width that its view holder reads; the base of the binding that the module mapper builds for it. */
public abstract class SearchPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MathViewSimilar mvsVideoThumbnail;

  @NonNull
  public final TextView textViewLive;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipBadge;

  /**
   * Null until a subclass stores into it, so getSearchPlaylistItem returns null before the first
   * set.
   */
  @Nullable
  protected SearchPlaylistViewItem mSearchPlaylistItem;

  protected SearchPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView,
      CardView cardView,
      ImageView imageView,
      MathViewSimilar mvsVideoThumbnail,
      TextView textViewLive,
      TextView tvRecommended,
      TextView tvTitle,
      TextView tvVipBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.mvsVideoThumbnail = mvsVideoThumbnail;
    this.textViewLive = textViewLive;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
    this.tvVipBadge = tvVipBadge;
  }

  /**
   * Null is accepted by the signature; what the views show for it depends on the implementing
   * binding.
   */
  public abstract void setSearchPlaylistItem(@Nullable SearchPlaylistViewItem searchPlaylistItem);

  @Nullable
  public SearchPlaylistViewItem getSearchPlaylistItem() {
    return mSearchPlaylistItem;
  }
}
