/*
 * Two-way binding between a phone-number edit field and the phone LiveData of a LoginViewModel.
 * setUser stores the model and raises bit 0x2, a change in the observed LiveData raises bit 0x1
 * through onFieldChange, and invalidateAll raises 0x4. executeBindings re-reads the LiveData,
 * registers it in observer slot 0 and writes its value into the field. On a full invalidate it
 * also attaches phoneNumberWatcher, which pushes each edit back into that same LiveData.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtetro.BR;
import com.ixtetro.R;
import com.ixtetro.login.login.LoginViewModel;

public class LoginNumberBindingImpl extends LoginFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are located by id and fill slots 2 to 6; slot 0 is the root and slot 1 the
        // tagged phone input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362320, 2);
        sViewsWithIds.put(2131365185, 3);
        sViewsWithIds.put(R.id.textViewEnterNumber, 4);
        sViewsWithIds.put(2131362607, 5);
        sViewsWithIds.put(2131362373, 6);
    }

    // writes the edited phone number back into the view model
    private InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneInput
            String phoneInput = TextViewBindingAdapter.getTextString(LoginNumberBindingImpl.this.phoneInput);
            // user
            LoginViewModel user = mLoginUser;
            // user.getPhoneNumberField()
            MutableLiveData<java.lang.String> phoneNumber = null;

            if (user != null) {
                // read user.getPhoneNumberField()
                phoneNumber = user.getPhoneNumberField();
                if (phoneNumber != null) {
                    phoneNumber.setValue(phoneInput);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means the phone LiveData changed, 0x2 the model was replaced, and 0x4 a full
     * invalidate. The initial -1 is replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // the phone LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The tags of the phone input and the root are cleared once mapBindings has used them to
        // find those views.
        this.phoneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 141 maps to setUser. Any other id returns false, and a value of another
        // type fails the cast.
        if (141 == variableId) {
            setUser((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, in executeBindings, so every other local field id
        // falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangePhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneNumber(MutableLiveData<java.lang.String> phoneNumber, int fieldId) {
        // Raises bit 0x1 and returns true only when fieldId equals BR._all. Any other id is
        // ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(LoginViewModel User) {
        this.mLoginUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumberGetValue = null;
        // loginUser
        LoginViewModel loginUser = mLoginUser;
        // loginUser.getPhoneNumberField()
        MutableLiveData<java.lang.String> phoneNumber = null;

        // Mask 0x7 means any of the three causes repeats the full read. A model swap must move the
        // slot 0 registration onto the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            if (loginUser != null) {
                // read loginUser.getPhoneNumberField()
                phoneNumber = loginUser.getPhoneNumberField();
            }
            // Registering a null LiveData, when there is no model or the model has none, removes
            // whatever observer slot 0 held before.
            updateLiveDataRegistration(0, phoneNumber);

            if (phoneNumber != null) {
                // read phoneNumber.getValue()
                phoneNumberGetValue = phoneNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the echo coming back from phoneNumberWatcher does not rewrite what the user is
            // typing.
            TextViewBindingAdapter.setText(this.phoneInput, phoneNumberGetValue);
        }
        // The watcher is attached only on a full invalidate, first from the constructor. The three
        // null arguments are the before, on and after text-change callbacks, which are not used
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberWatcher);
        }
    }

}
