/*
 * Binding for a library card that shows a title and a banner image from the RevampLibrary held in
 * the parent's revampLibrary field. executeBindings takes and clears the dirty mask under the
 * lock. If bit 0x1 or 0x2 is set, it reads the title and image URL, derives both views' visibility
 * from whether the URL is non-null, and writes all four view properties. setVariable accepts no
 * variable id.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;

public class RevampLibraryBinding extends RevampCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 are found by id. mapBindings is asked for five slots, and slots 0 to 2 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTopBanner, 3);
        sViewsWithIds.put(R.id.topBannerLayout, 4);
    }

    /**
     * Starts at -1, so the binding reports pending work before the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RevampLibraryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String revampLibraryTitle = null;
        boolean revampLibraryImagePresent = false;
        java.lang.String revampLibraryImageUrl = null;
        int revampLibraryTitleViewVISIBLEViewINVISIBLE = 0;
        int revampLibraryBannerViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one model.
        com.ixtetro.data.remote.models.RevampLibrary revampLibrary = this.revampLibrary;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the image counts as absent and the
                // title text is set to null.
                if (revampLibrary != null) {
                    // read revampLibrary.title
                    revampLibraryTitle = revampLibrary.getTitle();
                    // read revampLibrary.imageUrl
                    revampLibraryImageUrl = revampLibrary.getImageUrl();
                }


                // read (revampLibrary.imageUrl != null)
                revampLibraryImagePresent = (revampLibraryImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(revampLibraryImagePresent) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read revampLibraryImagePresent ? View.VISIBLE : View.INVISIBLE
                revampLibraryTitleViewVISIBLEViewINVISIBLE = ((revampLibraryImagePresent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read revampLibraryImagePresent ? View.VISIBLE : View.GONE
                revampLibraryBannerViewVISIBLEViewGONE = ((revampLibraryImagePresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes run on every pass that matches the mask, including one with a null
            // model, so values left from a previous model are replaced.
            this.imageView.setVisibility(revampLibraryBannerViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.imageView, revampLibraryImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, revampLibraryTitle);
            this.titleText.setVisibility(revampLibraryTitleViewVISIBLEViewINVISIBLE);
        }
    }

    // No variable of this layout is set by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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

    private RevampLibraryBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        // The casts follow the parent constructor's order: slot 4 top banner layout, slot 3 banner
        // card, slot 1 image, slot 0 root layout, slot 2 title text.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, after every reference is set, because it requests a rebind.
        invalidateAll();
    }
    
    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
