/*
 * Holds the views of a comment row (avatar, user name, comment text, dates, like and reply
 * controls, counts, an options button and a play icon) together with a comment item view model.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view as given, so these references never change afterwards. Setting the view model
 * is left abstract. getViewModel returns the protected field, which stays null until it is
 * assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.forum.comments.CommentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
   protected CommentItemViewModel viewModel;
   public final TextView commentCount;
   public final TextView createdAtText;
   public final LinearLayout likeLayout;
   public final LinearLayout replyLayout;
   public final ImageButton optionsButton;
   public final ImageView likeIcon;
   public final CircleImageView avatarImage;
   public final ImageView playIcon;
   public final View divider;
   public final TextView likeCountText;
   public final TextView replyText;
   public final TextView userNameText;
   public final TextView commentText;
   public final TextView likeText;
   public final AppCompatTextView dateText;
   public final TextView replyCountText;

   protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentCount, TextView createdAtText, LinearLayout likeLayout, LinearLayout replyLayout, ImageButton optionsButton, ImageView likeIcon, CircleImageView avatarImage, ImageView playIcon, View divider, TextView likeCountText, TextView replyText, TextView userNameText, TextView commentText, TextView likeText, AppCompatTextView dateText, TextView replyCountText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.commentCount = commentCount;
      this.createdAtText = createdAtText;
      this.likeLayout = likeLayout;
      this.replyLayout = replyLayout;
      this.optionsButton = optionsButton;
      this.likeIcon = likeIcon;
      this.avatarImage = avatarImage;
      this.playIcon = playIcon;
      this.divider = divider;
      this.likeCountText = likeCountText;
      this.replyText = replyText;
      this.userNameText = userNameText;
      this.commentText = commentText;
      this.likeText = likeText;
      this.dateText = dateText;
      this.replyCountText = replyCountText;
   }

   /**
    * Accepts null; the implementing class decides how the model reaches the views and whether they
    * refresh.
    */
   public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

   @Nullable
   public CommentItemViewModel getViewModel() {
      return this.viewModel;
   }
}
