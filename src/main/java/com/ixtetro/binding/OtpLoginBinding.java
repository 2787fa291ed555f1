/*
 * Binds the OTP login screen to a LoginViewModel, keeping three of its LiveData fields (phone
 * number, OTP, loading state) in sync with a subtitle text, a pin entry view and a progress bar.
 * setViewModel sets dirty bit 8, changes in the phone, OTP and loading LiveData set bits 1, 2 and
 * 4 through onFieldChange, and invalidateAll sets bit 16. executeBindings uses these bits to
 * refresh only the affected views and to re-register the LiveData observers. Text typed into the
 * pin view flows back through textChangeListener, which writes the OTP LiveData. That change then
 * returns to the pin view as a normal one-way update.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.ixtetro.R;
import com.ixtetro.login.login.LoginViewModel;

public class OtpLoginBinding extends LoginOtpBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 18; slots 0 to 3 are the tagged root, subtitle, pin
        // view and progress bar.
        sViewsWithIds.put(R.id.skip_login_button, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.resend_phone, 7);
        sViewsWithIds.put(R.id.tv_sms_login, 8);
        sViewsWithIds.put(R.id.login_button, 9);
        sViewsWithIds.put(R.id.otherLoginOptions, 10);
        sViewsWithIds.put(R.id.whatsapp_button, 11);
        sViewsWithIds.put(R.id.ivRalrelor, 12);
        sViewsWithIds.put(R.id.tv_campaign, 13);
        sViewsWithIds.put(R.id.op2, 14);
        sViewsWithIds.put(R.id.op1, 15);
        sViewsWithIds.put(R.id.otp_text, 16);
        sViewsWithIds.put(R.id.orTextView, 17);
        sViewsWithIds.put(R.id.text_skip, 18);
    }

    /**
     * All bits are set at start so pending bindings are reported before the first pass;
     * invalidateAll narrows this to bit 16.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    // Writes text typed into the pin view back to the view model's otp
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);

            LoginViewModel viewModel = OtpLoginBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getOtpField()
                MutableLiveData<String> viewModelOtp = viewModel.getOtpField();
                // viewModel.getOtpField() != null
                boolean viewModelOtpJavaLangObjectNull = false;

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {

                    // This change sets bit 2 and rebinds the pin view with the same string;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // already equal, so the round trip stops there.
                    viewModelOtp.setValue(callbackArg_0);
                }
            }
        }
    };

    public OtpLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover indices 0 to 18, matching the highest id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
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
        if (141 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0
        // is the phone, 1 the OTP and 2 the loading state. Each handler sets that field's dirty
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelOtp((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtp(MutableLiveData<String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 feeds all three masks in executeBindings, so a new view model re-reads and
            // re-registers every LiveData it exposes.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor is told there are 3 local fields, one per LiveData slot watched in
        // executeBindings.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[9], (ConstraintLayout) bindings[10],
                (LottieAnimationView) bindings[4], (PinView) bindings[2],
                (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1],
                (TextView) bindings[8], (AppCompatTextView) bindings[7],
                (ProgressBar) bindings[3], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[17],
                (TextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinView.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel viewModel = this.mViewModel;
        // Bit meanings: 1 phone, 2 OTP, 4 loading, 8 view model, 16 invalidateAll; 31 covers them
        // all.
        long itemFlag = dirtyFlags & 31;
        String phone = null;
        boolean loading = false;
        String viewModelOtpGet = null;
        int visibility = 0;
        if (itemFlag != 0) {
            // 25 is 16, 8 and 1, so the phone block runs on full invalidation, a new view model or
            // a phone change. E.g. a phone update alone leaves the flags at 1, so only this block
            // and the subtitle text run.
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhoneNumberField();
                }
                // Re-registering moves the observer in slot 0 onto the current view model's
                // LiveData, or drops it when either one is null.
                updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    phone = viewModelPhone.getValue();
                }
            }
            // 26 is 16, 8 and 2, the OTP counterpart of the phone mask.
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<String> viewModelOtp = null;
                if (viewModel != null) {
                    viewModelOtp = viewModel.getOtpField();
                }
                updateLiveDataRegistration(1, viewModelOtp);

                if (viewModelOtp != null) {
                    viewModelOtpGet = viewModelOtp.getValue();
                }
            }
            // 28 is 16, 8 and 4; a missing view model or LiveData leaves the value null, which
            // safeUnbox turns into false.
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, viewModelLoading);

                Boolean viewModelLoadingGet = null;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.getValue();
                }
                loading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if (itemFlag != 0) {
                    if (loading) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows only while
                // loading is true.
                if (loading) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            }
        }

        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.pinView, viewModelOtpGet);
        }
        if ((dirtyFlags & 16) != 0) {
            // The text watcher that feeds textChangeListener is installed only under bit 16, that
            // is during the constructor's invalidateAll or a later one, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, phone);
        }
        if ((dirtyFlags & 28) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }
}
