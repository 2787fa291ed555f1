/*
 * Binds a login walkthrough screen to a LoginWalkthroughViewModel. It wires the next and skip
 * buttons to view-model actions and shows a progress bar while the model's loader LiveData holds
 * true. Three dirty bits drive rebinding: 0x1 when the loader changes, 0x2 when setWalkthrough
 * supplies a model, and 0x4 on a full invalidate. executeBindings consumes these bits. Clicks
 * reach onClick through ClickListener objects that carry source id 1 or 2, so the constructor
 * creates them before invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.generated.callback.ClickListener;

public class WalkthroughBinding2 extends WalkthroughBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 4 to 8; slots 0 to 3 (the root, two buttons and the progress bar) are found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.ProgressBar progressBar;
    private final View.OnClickListener callbackOne;
    private final View.OnClickListener callbackTwo;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataLayout, 4);
        sViewsWithIds.put(R.id.imageViewLeft, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.termsCheckbox, 7);
        sViewsWithIds.put(R.id.textContainer, 8);
    }

    public WalkthroughBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalkthroughBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the loader LiveData. Views are passed in
        // WalkthroughBinding's parameter order rather than slot order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        );
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackOne = new ClickListener(this, 1);
        // The ids come back as onClick's sourceId: callbackOne (1) goes on the next button and
        // runs checkNetworkConnection; callbackTwo (2) goes on the skip button and runs
        // onLoginWithMobileClicked.
        this.callbackTwo = new ClickListener(this, 2);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 141, the id setWalkthrough notifies, is accepted; any other id returns
        // false and changes nothing. A variable of the wrong type throws ClassCastException.
        if (141 == variableId) {
            setWalkthrough((com.ixtetro.login.walkthrough.LoginWalkthroughViewModel) variable);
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
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData registration reports; it marks bit 0x1 so
        // the loader value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWalkthrough(@Nullable com.ixtetro.login.walkthrough.LoginWalkthroughViewModel Walkthrough) {
        // The model is stored before 0x2 is marked, so the rebind it requests reads the new value.
        this.walkthrough = Walkthrough;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so anything flagged while the views
            // are updated lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loaderLiveData = null;
        boolean getWalkthroughLoaderLiveDataBoolean = false;
        int getWalkthroughLoaderLiveDataBooleanViewVISIBLEViewGONE = 0;
        com.ixtetro.login.walkthrough.LoginWalkthroughViewModel walkthrough = this.walkthrough;

        if ((dirtyFlags & 0x7L) != 0) {


            if (walkthrough != null) {
                // read walkthrough.loaderLiveData
                loaderLiveData = walkthrough.getLoaderLiveData();
            }
            // Points local slot 0 at the current LiveData, or drops it when the model or its
            // LiveData is null, so later loader changes set 0x1.
            updateLiveDataRegistration(0, loaderLiveData);


            // safeUnbox turns a null Boolean into false; with no LiveData the flag also stays
            // false, so the bar is GONE.
            if (loaderLiveData != null) {
                // read walkthrough.loaderLiveData.getValue()
                getWalkthroughLoaderLiveDataBoolean = safeUnbox(loaderLiveData.getValue());
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(getWalkthroughLoaderLiveDataBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read walkthrough.loaderLiveData.getValue() ? View.VISIBLE : View.GONE
                getWalkthroughLoaderLiveDataBooleanViewVISIBLEViewGONE = ((getWalkthroughLoaderLiveDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate (0x4), since the callbacks read the
        // current model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.skipButton.setOnClickListener(this.callbackTwo);
            this.nextButton.setOnClickListener(this.callbackOne);
        }
        // Example: setWalkthrough with a loader holding true leaves the mask at 0x2. 0x2 & 0x7 is
        // nonzero, so the value reads true and the bar goes VISIBLE. 0x2 & 0x4 is zero, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(getWalkthroughLoaderLiveDataBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtetro.login.walkthrough.LoginWalkthroughViewModel walkthrough = this.walkthrough;
        // walkthrough != null
        boolean walkthroughJavaLangObjectNull = false;



        walkthroughJavaLangObjectNull = (walkthrough) != (null);
        // With no model set, clicks on either button do nothing; an unknown sourceId also falls
        // through.
        if (walkthroughJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    walkthrough.checkNetworkConnection();
                    break;
                }
                case 2: {
                    walkthrough.onLoginWithMobileClicked();
                    break;
                }
            }
        }
    }
}
