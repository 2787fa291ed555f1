/*
 * Binds a UserProfileDataPref into six edit fields of a scrolling profile form. setUserProfile
 * stores the profile, sets bit 0x1 and schedules a rebind; executeBindings then reads six string
 * getters and writes each one into an EditText. The text input layouts, guidelines and icons are
 * held for callers but receive nothing here. The mask is written under synchronized(this), and the
 * constructor's invalidateAll triggers a first pass that writes null into all six fields when no
 * profile is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.gamification.updateProfile.model.UserProfileDataPref;
import com.google.android.material.textfield.TextInputLayout;

public class UserProfileBinding extends UserProfileEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 26 come from IDs. Slots 1 to 6, the edit texts, come from binding tags, and
        // slot 0 is the scroll view.
        sViewsWithIds.put(com.ixtetro.R.id.userNameTextInputLayout, 7);
        sViewsWithIds.put(com.ixtetro.R.id.guideline10, 8);
        sViewsWithIds.put(com.ixtetro.R.id.emailTextInputLayout, 9);
        sViewsWithIds.put(com.ixtetro.R.id.guideline, 10);
        sViewsWithIds.put(com.ixtetro.R.id.schoolTextInputLayout, 11);
        sViewsWithIds.put(com.ixtetro.R.id.guideline3, 12);
        sViewsWithIds.put(com.ixtetro.R.id.dobTextInputLayout, 13);
        sViewsWithIds.put(com.ixtetro.R.id.guideline4, 14);
        sViewsWithIds.put(com.ixtetro.R.id.pincodeTextInputLayout, 15);
        sViewsWithIds.put(com.ixtetro.R.id.guideline6, 16);
        sViewsWithIds.put(com.ixtetro.R.id.coachingTextInputLayout, 17);
        sViewsWithIds.put(com.ixtetro.R.id.guideline12, 18);
        sViewsWithIds.put(com.ixtetro.R.id.guideline14, 19);
        sViewsWithIds.put(com.ixtetro.R.id.guideline15, 20);
        sViewsWithIds.put(com.ixtetro.R.id.image_name, 21);
        sViewsWithIds.put(com.ixtetro.R.id.image_email, 22);
        sViewsWithIds.put(com.ixtetro.R.id.image_school, 23);
        sViewsWithIds.put(com.ixtetro.R.id.image_dob, 24);
        sViewsWithIds.put(com.ixtetro.R.id.image_pinCode, 25);
        sViewsWithIds.put(com.ixtetro.R.id.image_coaching, 26);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Bit 0x1 means a new profile and 0x2 a full rebind; either one refreshes all six fields.
     */
    private long dirtyFlags = -1;

    public UserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, index 0 to 26; the highest, 26, is image_coaching.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each EditText slot is followed by its TextInputLayout slot, for example bindings[6] and
        // then bindings[17] (coachingTextInputLayout). The order must match the superclass
        // constructor parameter by parameter.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (TextInputLayout) bindings[17]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[13]
                , (EditText) bindings[2]
                , (TextInputLayout) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[8]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (Guideline) bindings[12]
                , (Guideline) bindings[14]
                , (Guideline) bindings[16]
                , (ImageView) bindings[26]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[23]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[15]
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[11]
                , (EditText) bindings[1]
                , (TextInputLayout) bindings[7]
        );
        this.nameEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        // The scroll view is kept only in this class; slot 0 is not passed to the superclass
        // constructor.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ageEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.stateEditText.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileDataPref userProfile) {

        this.mUserProfile = userProfile;
        synchronized (this) {
            // The OR keeps any pending 0x2. It is set before notifying and rebinding so that the
            // pass picks it up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 136 is the ID announced by setUserProfile; other IDs return false.
        if (136 == variableId) {
            setUserProfile((UserProfileDataPref) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the copy and clear happen under the lock, a profile set during a pass raises
            // 0x1 again and is bound on the next pass.
            this.dirtyFlags = 0;
        }
        String dobUserProfileDob = null;
        String pincode = null;
        String stateUserProfileState = null;
        String userNameUserProfileUserName = null;
        String cityUserProfileCity = null;
        UserProfileDataPref userProfile = this.mUserProfile;
        String phoneUserProfilePhone = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            // Each local holds the getter written beside it, whatever the local's name: coaching,
            // pinCode, schoolName, email, userName and dob, in that order.
            if (userProfile != null) {
                // read userProfile.coaching
                dobUserProfileDob = userProfile.getCoaching();
                // read userProfile.pinCode
                pincode = userProfile.getPinCode();
                // read userProfile.schoolName
                stateUserProfileState = userProfile.getSchoolName();
                // read userProfile.email
                userNameUserProfileUserName = userProfile.getEmail();
                // read userProfile.userName
                cityUserProfileCity = userProfile.getUserName();
                // read userProfile.dob
                phoneUserProfilePhone = userProfile.getDob();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The result: nameEditText gets coaching, emailEditText gets dob, phoneEditText gets
            // email, ageEditText gets pinCode, cityEditText gets schoolName and stateEditText gets
            // userName. With a null profile, all six are set to null.
            TextViewBindingAdapter.setText(this.nameEditText, dobUserProfileDob);
            TextViewBindingAdapter.setText(this.emailEditText, phoneUserProfilePhone);
            TextViewBindingAdapter.setText(this.phoneEditText, userNameUserProfileUserName);
            TextViewBindingAdapter.setText(this.ageEditText, pincode);
            TextViewBindingAdapter.setText(this.cityEditText, stateUserProfileState);
            TextViewBindingAdapter.setText(this.stateEditText, cityUserProfileCity);
        }
    }

}
