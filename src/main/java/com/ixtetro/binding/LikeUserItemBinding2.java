/*
 * Binds a liked-user entry to a circular avatar and a name text. setItem, or setVariable with id
 * 65, stores the user, sets dirty bit 0, announces the change and requests a rebind.
 * executeBindings then loads the avatar through BindingAdapters.loadImage with a person drawable
 * as fallback and sets the username. mapBindings fills three slots: the root at 0, the avatar at 1
 * and the name at 2.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.ui.likeuserlist.LikedUser;

public class LikeUserItemBinding2 extends LikeUserItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at creation, so hasPendingBindings stays true until the first rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public LikeUserItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 3L mask in executeBindings and forces a refresh with the
            // current user.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 65 is taken; any other id returns false with no change.
        if (65 == variableId) {
            setItem((LikedUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LikedUser likedUser = this.item;
        // Both stay null for a null user, so the avatar falls back to its placeholder and the name
        // is cleared.
        String likedUser_StudentAvatar = null;
        String likedUser_StudentUsername_duplicate = null;

        long likedUser_dirtyFlags = dirtyFlags & 3L;
        if (likedUser_dirtyFlags != 0) {
            if (likedUser != null) {
                likedUser_StudentUsername_duplicate = likedUser.getStudentUsername();
                // The null check comes first because String.valueOf(Object) turns null into the
                // text "null", which would then be handed to loadImage as a URL.
                likedUser_StudentAvatar = likedUser.getStudentAvatar() == null ? null : String.valueOf(likedUser.getStudentAvatar());
            }
        }
        if (likedUser_dirtyFlags != 0) {
            // The fallback drawable is fetched from the avatar's own context on every rebind and
            // passed as the third argument.
            BindingAdapters.loadImage(this.avatar, likedUser_StudentAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_person_black));
            TextViewBindingAdapter.setText(this.nameText, likedUser_StudentUsername_duplicate);
        }
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setItem(@Nullable LikedUser likedUser) {
        this.item = likedUser;
        {
            // Only the flag write is locked; notifying and requesting the rebind happen outside
            // it.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
    }

    /**
     * Returns true if rebind call is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private LikeUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar comes from slot 1 and the name from slot 2; slot 0 is stored below as the
        // root.
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
