/*
 * Holds typed references to the views of a chat audio player layout (play button, seek bar,
 * elapsed and duration texts, title, avatar, close, next and icon images) together with a
 * CommentViewModel variable. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and then stores each given view. Writing values into the views is left
 * to a subclass through the abstract setGroupChat.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.groupChat.CommentViewModel;

public abstract class ChatAudioPlayerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton playButton;

  public final ImageView avatarImage;

  public final ImageView closeImage;

  public final ImageView nextImage;

  public final LinearLayout controlsLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView durationText;

  public final TextView elapsedText;

  public final SeekBar seekBar;

  /**
   * Read back unchanged by getGroupChat, so it is null until something assigns it.
   */
  protected CommentViewModel groupChat;

  /**
   * Parameter order decides which view lands in which field, and four arguments are ImageViews and
   * three are TextViews. A swapped argument still compiles but binds the wrong view.
   */
  protected ChatAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton playButton, ImageView avatarImage,
      ImageView closeImage, ImageView nextImage, LinearLayout controlsLayout, ImageView iconImage,
      TextView titleText, TextView durationText, TextView elapsedText, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.nextImage = nextImage;
    this.controlsLayout = controlsLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.seekBar = seekBar;
  }

  public abstract void setGroupChat(CommentViewModel groupChat);

  public CommentViewModel getGroupChat() {
    return groupChat;
  }
}
