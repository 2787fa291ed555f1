/*
 * Exposes one PhotoView and a bindable CommentImageViewModel for showing a forum comment image;
 * the generated subclass implements setForumComment, and getForumComment returns the stored model.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.forum.comments.CommentImageViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoCommentBinding extends ViewDataBinding {

    /**
     * PhotoView is an ImageView subclass with zoom and pan gestures built in.
     */
    public final PhotoView photoView;

    @Bindable
    protected CommentImageViewModel forumComment;

    protected PhotoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    public abstract void setForumComment(@Nullable CommentImageViewModel forumComment);

    public CommentImageViewModel getForumComment() {
        return forumComment;
    }
}
