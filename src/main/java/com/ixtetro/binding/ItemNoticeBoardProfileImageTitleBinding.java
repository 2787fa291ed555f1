/*
 * Gives typed access to a card layout with an image, a call-to-action text and a title. inflate
 * always inflates without attaching, optionally adds the root to the parent itself, and then hands
 * it to bind. bind looks up the three views in order. At the first missing view it leaves the
 * labeled block with id still holding that view's id, so the thrown NullPointerException names the
 * missing resource.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class ItemNoticeBoardProfileImageTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView title;

  private ItemNoticeBoardProfileImageTitleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView image, @NonNull TextView cta, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.cta = cta;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBoardProfileImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root to be the card.
    View root = inflater.inflate(R.layout.item_notice_board_profile_image_title, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBoardProfileImageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView cta = (TextView) rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = 2131366181;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemNoticeBoardProfileImageTitleBinding((CardView) rootView, image, cta, title);
    }
    // For example, if the call-to-action view is absent, id still equals R.id.tv_cta, and that
    // resource's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
