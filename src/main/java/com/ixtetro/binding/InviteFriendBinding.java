/*
 * Binds invite-friend details to a screen. setInviteDetail or setVariable(59, ...) stores the
 * entity, sets dirty bit 1 and schedules a rebind, and executeBindings then fills three inherited
 * views from it. The joined-student and friends-joined strings go to appendBoldText for
 * titleText3. The image URL goes to BindingAdapters.loadImage for imageViewSecond, together with a
 * drawable made from the grey color. The title is shown in durationText. Dirty bits shared under
 * the binding's lock link setter and binding pass, and the constructor's invalidateAll sets bit 2
 * so the first pass always runs.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrelor.core.R;
import com.ixtetro.BindingAdapters;
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity;
import com.ixtetro.textspan.BoldSpanUtilsKt;

public class InviteFriendBinding extends InviteDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;
    /**
     * Slots 4 to 7 are found by view ID, slots 1 to 3 carry binding tags, and slot 0 is the root.
     * The progress ID comes from the imported core R class, while the other three are qualified
     * with com.ixtetro.R.
     */
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sparseViewIds.put(com.ixtetro.R.id.image_treasure, 4);
        sparseViewIds.put(com.ixtetro.R.id.rl_append_date, 5);
        sparseViewIds.put(com.ixtetro.R.id.surface_view, 6);
        sparseViewIds.put(R.id.progress,7);
    }

    public InviteFriendBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8,
                sIncludes2, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setInviteDetail(InviteDetailEntity value) {
        this.inviteDetail = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setInviteDetail((InviteDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen under the lock, so a detail set while binding sets bit 1
            // again and triggers another pass.
            this.dirtyFlags = 0;
        }

        String friendsJoined = null;
        String imgUrl = null;
        String joinedStudent = null;
        String title = null;

        InviteDetailEntity inviteDetail = this.inviteDetail;

        // Example: right after construction the flags are 2, and 2 & 3 is nonzero. With no entity
        // yet, all four strings stay null but are still passed to the three calls below.
        if ((dirtyFlags & 3) != 0) {

            if (inviteDetail != null) {
                friendsJoined = inviteDetail.getFriendsJoined();
                joinedStudent = inviteDetail.getJoinedStudent();
                title = inviteDetail.getTitle();
                imgUrl = inviteDetail.getImgUrl();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            BoldSpanUtilsKt.appendBoldText(this.titleText3, joinedStudent, friendsJoined);
            BindingAdapters.loadImage(this.imageViewSecond, imgUrl,
                    Converters.convertColorToDrawable(
                            getColorFromResource(this.imageViewSecond, com.ixtetro.R.color.grey)));
            TextViewBindingAdapter.setText(this.durationText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private InviteFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[1],
                (ProgressBar) bindings[7], (LinearLayout) bindings[5]);
        this.titleText3.setTag(null);
        this.imageViewSecond.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
