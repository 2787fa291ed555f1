/*
 * Concrete binding for the login form that two-way binds emailInput to the view model's
 * getPhoneNumberField LiveData and drives progressBar visibility from getLoadingState.
 * setLoginState stores the view model, after which executeBindings registers observers on both
 * LiveData objects in slots 0 and 1. Changes to those LiveData objects come back through
 * onFieldChange and set their own dirty bits. Text typed by the user flows back through the
 * textWatcher listener into the same LiveData, which in turn marks the title bit and rebinds the
 * field.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtetro.R;
import com.ixtetro.login.login.LoginViewModel;

public class LoginFormBinding extends LoginBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only views without binding expressions are found by id here, at indices 3 to 16. Indices
        // 0 to 2 carry binding tags, which the constructor clears.
        VIEWS_WITH_IDS.put(R.id.signupButton, 3);
        VIEWS_WITH_IDS.put(R.id.facebookButton, 4);
        VIEWS_WITH_IDS.put(R.id.googleButton, 5);
        VIEWS_WITH_IDS.put(R.id.accountText, 6);
        VIEWS_WITH_IDS.put(R.id.divider, 7);
        VIEWS_WITH_IDS.put(R.id.orLabel, 8);
        VIEWS_WITH_IDS.put(R.id.proLayout, 9);
        VIEWS_WITH_IDS.put(R.id.ivStudentImages, 10);
        VIEWS_WITH_IDS.put(R.id.imageUser1, 11);
        VIEWS_WITH_IDS.put(R.id.imageUser2, 12);
        VIEWS_WITH_IDS.put(R.id.imageUser3, 13);
        VIEWS_WITH_IDS.put(R.id.addMoreText, 14);
        VIEWS_WITH_IDS.put(R.id.checkbox, 15);
        VIEWS_WITH_IDS.put(R.id.studentsCountText, 16);
    }

    /**
     * The bits are: 0x1 phone-number LiveData changed, 0x2 loading LiveData changed, 0x4 view
     * model replaced, and 0x8 full rebind. Bits 0x10 and 0x20 record which way the loading branch
     * went.
     */
    private long dirtyFlags = -1L;
    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData objects
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.emailInput.setTag(null);
        this.footerLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that also installs the text watcher, so it must be set before
            // the first executeBindings.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the id this class uses for loginState; other ids leave everything untouched and
        // return false.
        if (141 == variableId) {
            setLoginState((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for the phone-number
        // field and 1 for the loading state.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.String> liveData, int fieldId) {
        // Only BR._all, the id reported for a LiveData change, marks the bit. Other field ids
        // return false and trigger no rebind.
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginState(@Nullable LoginViewModel LoginState) {
        this.loginState = LoginState;
        synchronized(this) {
            // 0x4 makes both LiveData branches rerun, since a new view model can return different
            // LiveData objects that must be registered again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Title = null;
        boolean isLoadingInt1 = false;
        com.ixtetro.login.login.LoginViewModel loginState = this.loginState;
        MutableLiveData<java.lang.String> LoginStateTitle = null;
        MutableLiveData<java.lang.Boolean> loginStateIsLoading = null;
        int progressBarVISIBLEPROGRESSBARGONE = 0;
        java.lang.Boolean isLoading = null;

        // 0xf matches any of the four bits. 0xd (0x1, 0x4 and 0x8) selects the phone-number work
        // and 0xe (0x2, 0x4 and 0x8) selects the loading work, so a change to one LiveData skips
        // the other.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginState != null) {
                        // read loginState.title
                        LoginStateTitle = loginState.getPhoneNumberField();
                    }
                    // Registering null when loginState is null drops the observer on any earlier
                    // LiveData held in slot 0.
                    updateLiveDataRegistration(0, LoginStateTitle);


                if (LoginStateTitle != null) {
                    // read loginState.title.getValue()
                    Title = LoginStateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginState != null) {
                        // read loginState.isLoading
                        loginStateIsLoading = loginState.getLoadingState();
                    }
                    updateLiveDataRegistration(1, loginStateIsLoading);


                if (loginStateIsLoading != null) {
                    // read loginState.isLoading.getValue()
                    isLoading = loginStateIsLoading.getValue();
                }


                // read safeUnbox(loginState.isLoading.getValue())
                isLoadingInt1 = ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isLoadingInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null view model, a null LiveData or a null value all unbox to false, so the
                // bar is GONE unless the value is exactly true.
                progressBarVISIBLEPROGRESSBARGONE = isLoadingInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Worked case: after setLoginState only 0x4 is set, which lies inside both 0xd and 0xe, so
        // both the text and the bar update. After only 0x2, the text is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the echo from the text watcher neither rewrites the field nor loops.
            TextViewBindingAdapter.setText(this.emailInput, Title);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached once, on a full rebind, and from then on reports every edit
            // of emailInput.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEPROGRESSBARGONE);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and writes it into the phone-number LiveData; if the
            // view model or that LiveData is null, the edit is dropped.
            String callbackArg = TextViewBindingAdapter.getTextString(emailInput);
            com.ixtetro.login.login.LoginViewModel loginState = LoginFormBinding.this.loginState;
            boolean loginStateJavaLangObjectNull = false;
            // loginState != null
            loginStateJavaLangObjectNull = (loginState) != (null);
            if (loginStateJavaLangObjectNull) {
                MutableLiveData<java.lang.String> loginStateTitle = loginState.getPhoneNumberField();
                if (loginStateTitle != null) {
                    loginStateTitle.setValue(callbackArg);
                }
            }
        }
    };
}
