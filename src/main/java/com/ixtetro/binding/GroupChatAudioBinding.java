/*
 * Holds typed references to the views of an audio chat message: a play button, three images, a
 * seek bar, three time labels, a linear layout and the outer constraint layout. It also holds the
 * CommentViewModel that a subclass binds through setAudioMessage and that getAudioMessage returns.
 * This class writes none of the views itself.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.groupChat.CommentViewModel;

public abstract class GroupChatAudioBinding extends ViewDataBinding {

    /**
     * This field holds the rootLayout constructor argument, which is a different parameter from
     * the View root passed to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView timeOne;

    @NonNull
    public final TextView timeTwo;

    @NonNull
    public final TextView timeThree;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Null until an implementation of setAudioMessage assigns it.
     */
    protected CommentViewModel audioMessage;

    /**
     * localFieldCount lets a subclass observe fields of the message; its value is chosen by the
     * caller.
     */
    protected GroupChatAudioBinding(Object bindingComponent, View root,
                                    int localFieldCount,
                                    ConstraintLayout rootLayout,
                                    ImageButton playButton,
                                    ImageView image1,
                                    ImageView image2,
                                    ImageView image3,
                                    LinearLayout layout,
                                    TextView timeOne,
                                    TextView timeTwo,
                                    TextView timeThree,
                                    SeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        // Assigns from rootLayout, not from root, so the two can refer to different views.
        this.root = rootLayout;
        this.playButton = playButton;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.layout = layout;
        this.timeOne = timeOne;
        this.timeTwo = timeTwo;
        this.timeThree = timeThree;
        this.seekBar = seekBar;
    }

    /**
     * Accepts null, so an implementation must handle the case where no message is bound.
     */
    public abstract void setAudioMessage(@Nullable CommentViewModel audioMessage);

    /**
     * Returns the stored reference as is; it is null before anything is set.
     */
    @Nullable
    public CommentViewModel getAudioMessage() {
        return audioMessage;
    }
}
