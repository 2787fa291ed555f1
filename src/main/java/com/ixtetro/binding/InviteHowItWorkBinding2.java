/*
 * Writes a friends count and a joined-friends text into the title view of an invite screen.
 * setEntity or setVariable stores the entity, marks bit 0x1 and requests a rebind; executeBindings
 * takes and clears the dirty flags under the binding's lock, reads both strings and passes them to
 * BoldSpanUtilsKt.appendBoldText. The private constructor hands the image, title, recycler view,
 * second text view and progress bar to InviteHowItWorkBinding, keeps the root layout here, and
 * schedules the first bind through invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity;
import com.ixtetro.textspan.BoldSpanUtilsKt;

public class InviteHowItWorkBinding2 extends InviteHowItWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 of the 6-slot array are views found by id; the progress view's id comes
        // from another module's R class, not from com.ixtetro.R.
        sViewsWithIds.put(R.id.inviteImg, 2);
        sViewsWithIds.put(R.id.inviteTitle, 3);
        sViewsWithIds.put(R.id.inviteAdapter, 4);
        sViewsWithIds.put(com.ralrelor.core.R.id.progress, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a bind is pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public InviteHowItWorkBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 replaces any pending entity bit; both fall inside the mask 3
            // checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEntity(@Nullable InviteHowItWorkEntity entity) {
        this.entity = entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 57 is the same id setVariable matches, so listeners are notified under the variable's
        // own id.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 57 is rejected with false.
        if (57 == variableId) {
            setEntity((InviteHowItWorkEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String friendsCount = null;
        String mEntityFriendJoinedText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteHowItWorkEntity mEntity = entity;

        // With a null entity both strings stay null and appendBoldText still runs with two nulls.
        if ((dirtyFlags & 3) != 0) {
            friendsCount = ((mEntity) != null) ? mEntity.getFriendsCount()
                    : null;
            mEntityFriendJoinedText = mEntity != null ? mEntity.getFriendJoinedText() : null;
        }
        if ((dirtyFlags & 3) != 0) {
            BoldSpanUtilsKt.appendBoldText(titleView, friendsCount, mEntityFriendJoinedText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private InviteHowItWorkBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[4],
                (TextView) bindings[3], (ProgressBar) bindings[5]);
        this.titleView.setTag(null);
        // The root layout sits in slot 0 and has no field in the superclass, so it is held here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
