/*
 * Binds a comment image layout to a CommentImageViewModel: setForumComment stores the model and
 * marks flag 0x2, and executeBindings reads the model's imageUrl ObservableField, registers for
 * its changes as local field 0 and loads its current string into the PhotoView through
 * BindingAdapters.loadImage. A later change to that field arrives through onFieldChange and
 * onChangeCommentText, which mark 0x1 so the next pass reloads the image.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;

public class CommentTextBinding extends PhotoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child is found by id alone; both the root and the PhotoView are reached through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }
    private CommentTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, the slot that updateRegistration(0, ...) fills with the
        // image URL field.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.photoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; other ids return
     * false and request no rebind.
     */
    private boolean onChangeCommentText(androidx.databinding.ObservableField<String> CommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setForumComment((com.ixtetro.ui.forum.comments.CommentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setForumComment(@Nullable com.ixtetro.ui.forum.comments.CommentImageViewModel forumComment) {
        this.forumComment = forumComment;
        synchronized(this) {
            // OR keeps bits already pending, such as a field change not yet bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.ui.forum.comments.CommentImageViewModel forumComment = this.forumComment;
        androidx.databinding.ObservableField<String> forumCommentImageUrl = null;
        java.lang.String commentTextCommentTextGet = null;

        // 0x7 joins field change, model change and full invalidation, so each of them reruns the
        // same reads and image load.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (forumComment != null) {
                        // read forumComment.imageUrl
                        forumCommentImageUrl = forumComment.getImageUrl();
                    }
                    // Called even when the field is null, which drops the listener held on a
                    // previous model's field, so an old model no longer triggers rebinds.
                    updateRegistration(0, forumCommentImageUrl);

                    if (forumCommentImageUrl != null) {
                        // read forumComment.imageUrl.get()
                        commentTextCommentTextGet = forumCommentImageUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null field the URL stays null and loadImage is still called
            // with it.
            BindingAdapters.loadImage(this.photoView, commentTextCommentTextGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentText
        flag 1 (0x2L): forumComment
        flag 2 (0x4L): null
    flag mapping end*/
}
