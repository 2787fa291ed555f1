/*
 * Drives an OTP entry screen from a LoginViewModel. It shows the LiveData from getFormattedNumber
 * in resendText, keeps pinView and the LiveData from getOtpField in sync both ways, and forwards
 * two clicks to the view model. setViewModel and the LiveData change callbacks set dirty bits and
 * request a rebind. executeBindings then reads the view model once, re-registers observers for the
 * LiveData it touched and updates only the affected views. Typed text flows back through
 * pinTextWatcher, and clicks reach onClick through two ClickListener instances with source ids 1
 * and 2.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ixtetro.R;
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.login.login.LoginViewModel;

/**
 * OTP login binding. Each bit of mDirtyFlags marks one input as changed: 0x1 title, 0x2 input, 0x4
 * the view model, 0x8 the one-time listener setup. executeBindings() refreshes only the views whose bits are
 * set.
 */
public class LoginOtpBinding extends LoginPinBinding implements ClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout2;
    /**
     * Uses source id 1, which onClick turns into resendOtp; it is attached to helpText in the
     * first binding pass.
     */
    private final android.view.View.OnClickListener resendClickListener;
    /**
     * Uses source id 2, which onClick turns into onVerifyOtpClicked; it is attached to
     * submitButton in the first binding pass.
     */
    private final android.view.View.OnClickListener loginClickListener;
    // variables
    private androidx.databinding.InverseBindingListener pinTextWatcher
        = new androidx.databinding.InverseBindingListener() {
        // Runs when pinView's text changes and copies that text into the getOtpField LiveData. If
        // the view model or that LiveData is null, the typed text is dropped. If this binding
        // observes that LiveData, setting it reaches onChangeViewModelInput, which marks bit 0x2
        // and schedules a pass that writes the same value back to pinView.
        @Override
        public void onChange() {
            // Inverse of viewModel.input
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // viewModel.input
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
            // viewModel
            com.ixtetro.login.login.LoginViewModel viewModel = LoginOtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInput = viewModel.getOtpField();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {
                    viewModelInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1 so hasPendingBindings is true until the constructor's invalidateAll resets it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 5 to 10 are located by view id; slots 0 to 4 hold the other views, for the 11
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvOtpMessage, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.tvHelpText, 10);
    }

    public LoginOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots that executeBindings fills through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , ((AppCompatImageView) bindings[5])
            , ((AppCompatButton) bindings[4])
            , ((PinView) bindings[2])
            , ((ConstraintLayout) bindings[8])
            , ((AppCompatTextView) bindings[6])
            , ((AppCompatTextView) bindings[1])
            , ((AppCompatTextView) bindings[3])
            , ((AppCompatTextView) bindings[9])
            , ((TextView) bindings[10])
            , ((AppCompatTextView) bindings[7])
            );
        // Clears the tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.pinView.setTag(null);
        this.resendText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // listeners
        this.resendClickListener = new ClickListener(this, 1);
        this.loginClickListener = new ClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, so pending bits 0x1 to 0x4 are discarded. 0x8
                // alone passes both the 0xd and 0xe masks, so every view is still refreshed and
                // the listeners reattached.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 141 is the only variable id accepted; for any other id nothing is stored and false is
        // returned.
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
        // localFieldId is the slot passed to updateLiveDataRegistration(): 0 is title and 1 is input. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        // As with the title, only fieldId 0 marks the input bit; other ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model makes both LiveData
            // values be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so changes that arrive while binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title
        java.lang.String viewModelTitleGet = null;
        // viewModel.input
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        // viewModel
        com.ixtetro.login.login.LoginViewModel viewModel = this.viewModel;
        // viewModel.input
        java.lang.String viewModelInputGet = null;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;


        // 0xd is 0x1, 0x4 and 0x8. The title block runs when the title LiveData changed, the view
        // model was replaced or all was invalidated, but not on an input-only change (0x2).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getFormattedNumber();
                }
            // Runs even when viewModel is null; registering null in slot 0 stops observing any
            // earlier title LiveData.
            updateLiveDataRegistration(0, viewModelTitle1);


            if (viewModelTitle1 != null) {
                // read viewModel.title.getValue()
                viewModelTitleGet = viewModelTitle1.getValue();
            }
        }
        // 0xe is 0x2, 0x4 and 0x8. Example: typing sets only 0x2, so this block runs and the title
        // block does not.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getOtpField();
                }
            // Passing null here, when the view model is null, drops the observer on the old input
            // LiveData in slot 1.
            updateLiveDataRegistration(1, viewModelInput);


            if (viewModelInput != null) {
                // read viewModel.input.getValue()
                viewModelInputGet = viewModelInput.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the text watcher are attached only when bit 0x8 is set. Apart from the
            // -1 start, only invalidateAll sets that bit, so ordinary updates do not attach them
            // again.
            this.submitButton.setOnClickListener(loginClickListener);
            // Passes pinTextWatcher as the text-change listener, with no before, on or after
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, pinTextWatcher);
            this.helpText.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the input value back to pinView; it is null when the view model or its
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelInputGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // resendText shows the value read from getFormattedNumber; a null view model or
            // LiveData sets it to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtetro.login.login.LoginViewModel viewModel = this.viewModel;



        // Source 2 comes from submitButton and source 1 from helpText. Any other id does nothing,
        // and a null view model makes both cases a no-op.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVerifyOtpClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendOtp();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
