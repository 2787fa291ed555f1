/*
 * Binds an edit-profile screen. An UpdateProfileViewModel supplies a LiveData of the user profile;
 * the profile's image URL goes into a circular avatar, and the whole profile value is handed to an
 * included form binding. Setting the item marks bit 0x2. executeBindings then reads the LiveData,
 * registers it as listener slot 0 so that later value changes set bit 0x1, and pushes the current
 * value to both views. The form's bindings run at the end of the same pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.updateProfile.model.UserProfileDataPref;
import com.ixtetro.updateprofile.viewmodel.UpdateProfileViewModel;

public class EditProfileBindingImpl extends ItemCircleImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The one included layout, the form, sits inside slot 0 (the coordinator) and takes
        // binding slot 2 of the nine.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"editprofile_form"}, new int[]{2}, new int[]{R.layout.editprofile_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.ivHeading, 4);
        sViewsWithIds.put(R.id.imageviewProfileChangeButton, 5);
        sViewsWithIds.put(R.id.fabCamera, 6);
        sViewsWithIds.put(R.id.imageViewCrownContainer, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    /**
     * Root view of this layout, held here rather than in the parent type.
     */
    private final CoordinatorLayout coordinator;
    /**
     * Child binding for the included form; invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    private final UserProfileEditBinding editProfileForm;
    private long mDirtyFlags = -1L;

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the profile LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[8]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.circleImage.setTag(null);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.editProfileForm = (com.ixtetro.binding.UserProfileEditBinding) bindings[2];
        // Marks the form as a child binding of this one.
        setContainedBinding(this.editProfileForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings covers it.
            mDirtyFlags = 0x4L;
        }
        editProfileForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the form still counts, because the form's bindings also run
        // from this binding's executeBindings.
        if (editProfileForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the form receives the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        editProfileForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 141 is handled; any other id returns false.
        if (141 == variableId) {
            setItem((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is whatever executeBindings registered in slot 0, which is the
                // profile LiveData.
                return onChangeProfileData((LiveData<UserProfileDataPref>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileData(LiveData<UserProfileDataPref> ProfileData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData's value changed; bit 0x1 makes the next pass reread
            // it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable UpdateProfileViewModel item) {
        // There is no registration here, because the LiveData inside the item is registered during
        // executeBindings; a new item therefore takes effect only in the pass requested below.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<UserProfileDataPref> itemProfileData = null;
        UserProfileDataPref itemProfileDataGetValue = null;
        java.lang.String itemProfileDataGetValueImageUrl = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateProfileViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.userProfileData
                itemProfileData = item.getUserProfileData();
            }
            // Runs on every matching pass and moves the observer to the current LiveData; a null
            // item passes null and leaves slot 0 unobserved.
            updateLiveDataRegistration(0, itemProfileData);


            // Each read is null-guarded, so a null item, LiveData, value or URL leaves the later
            // values null instead of throwing.
            if (itemProfileData != null) {
                // read item.userProfileData.getValue()
                itemProfileDataGetValue = itemProfileData.getValue();
            }


            if (itemProfileDataGetValue != null) {
                // read item.userProfileData.getValue().imageUrl
                itemProfileDataGetValueImageUrl = itemProfileDataGetValue.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder drawable is passed even when the URL is null, and the form receives
            // a null profile in that case.
            BindingAdapters.loadImage(this.circleImage, itemProfileDataGetValueImageUrl, AppCompatResources.getDrawable(circleImage.getContext(), R.drawable.ic_profilefragment_profileplaceholder));
            this.editProfileForm.setUserProfile(itemProfileDataGetValue);
        }
        // Runs the form's pending bindings after setUserProfile above, so the form shows the new
        // profile within the same pass.
        executeBindingsOn(editProfileForm);
    }

}
