/*
 * Binds an OnBoardingDataItem to an onboarding row: the title and subtitle go into two TextViews,
 * and the subtitle is hidden when it is empty. setOnBoardingItem, or setVariable with id 66,
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later takes the bits
 * under a lock, clears them and pushes the values. mDirtyFlags is the state shared between the
 * setters and the rebind pass.
 */
package com.ixtetro.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;

public class OnBoardingItemBindingImpl extends AbstractOnBoardingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only checkedImage is found by id, into slot 3. mapBindings fills slots 0 to 2 (the root
        // card and the two texts) from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.checkedImage, 3);
    }

    public OnBoardingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private OnBoardingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The slots are read as image 3, title 1, subtitle 2 and root card 0, in the order of the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.listItemCardView.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first pass binds even if
        // no item is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // alone makes it write the texts even when the item is still null.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 66 is handled; any other id leaves the item untouched and returns false.
            if (66 == variableId) {
                setOnBoardingItem((com.ixtetro.ui.onboarding.model.OnBoardingDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoardingItem(@Nullable com.ixtetro.ui.onboarding.model.OnBoardingDataItem OnBoardingItem) {
        // The field is assigned before the bit is set, so the pass that sees the bit also reads
        // this item.
        this.onBoardingItem = OnBoardingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 66 changed, then queues a rebind instead of updating the
        // views at once.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setter running during
            // this pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingItemTitle = null;
        // 0 equals View.VISIBLE, so the subtitle shows unless the check below switches it to GONE.
        int subtitleTextViewVISIBLEAndroidViewViewGONE = 0;
        com.ixtetro.ui.onboarding.model.OnBoardingDataItem onBoardingItem = this.onBoardingItem;
        java.lang.String onBoardingItemSubTitle = null;
        boolean onBoardingItemSubTitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title and subtitle null, so both TextViews get null text
                // and the subtitle stays visible.
                if (onBoardingItem != null) {
                    // read onBoardingItem.getSubTitle()
                    onBoardingItemSubTitle = onBoardingItem.getSubTitle();
                    // read onBoardingItem.getTitle()
                    onBoardingItemTitle = onBoardingItem.getTitle();
                }

                // read onBoardingItem.getSubTitle().isEmpty()
                onBoardingItemSubTitleIsEmpty = (onBoardingItemSubTitle) != null ? onBoardingItemSubTitle.isEmpty() : false;
            // The 0x4 and 0x8 bits only record which branch was taken, in the local copy; the
            // checks below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(onBoardingItemSubTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // an empty subtitle is hidden
                if (onBoardingItemSubTitleIsEmpty) {
                    // A null subtitle does not count as empty. For a subtitle of "" the view
                    // becomes GONE; for null it stays VISIBLE with no text.
                    subtitleTextViewVISIBLEAndroidViewViewGONE = View.GONE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, onBoardingItemTitle);
            // Visibility and text are both written on every pass, so a row that is reused after
            // holding an empty subtitle turns visible again for a non-empty one.
            this.subtitleText.setVisibility(subtitleTextViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, onBoardingItemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !onBoardingItem.subTitle.isEmpty()
        flag 3 (0x8L): onBoardingItem.subTitle.isEmpty()
    flag mapping end*/
}
