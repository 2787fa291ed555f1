/*
 * Wraps an inflated notice board video thumbnail layout, whose root is a CardView, and the image
 * view inside it. inflate builds the layout and passes it to bind, which looks up the image by id
 * and either returns the binding or throws when the view is missing.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class NoticeBoardVideoThumbnailBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView thumbnailImage;

  private NoticeBoardVideoThumbnailBinding(CardView rootView,
      AppCompatImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static NoticeBoardVideoThumbnailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params apply, then adds the view by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_board_video_thumbnail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeBoardVideoThumbnailBinding bind(View rootView) {
      int id;
      // The labelled block lets a missing view jump to the error path below. The root cast throws
      // ClassCastException if the root is not a CardView.
      missingId: {
          id = R.id.iv_image;
          AppCompatImageView thumbnailImage = rootView.findViewById(id);
          if (thumbnailImage == null) {
              break missingId;
          }

          return new NoticeBoardVideoThumbnailBinding((CardView) rootView, thumbnailImage);
      }
      // Puts the missing id's resource name into the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
