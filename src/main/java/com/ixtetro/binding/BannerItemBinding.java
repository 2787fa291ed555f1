/*
 * Binds a banner model to an action button, an image and a text view inside a constraint layout.
 * The public constructor asks mapBindings for four view slots and hands them to the private
 * constructor, which passes them to the superclass and schedules a first bind. Each rebind takes a
 * snapshot of the dirty-flag word and clears it under the object lock. It then reads the banner's
 * image URL, description and button text and pushes them into the views. setVariable accepts no
 * variable id, so the banner field is never assigned in this class.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.data.remote.models.BannerModel;
import com.google.android.material.button.MaterialButton;

public class BannerItemBinding extends BannerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough: executeBindings tests the mask 3L, and 2 & 3 = 2 is nonzero,
            // so a full rebind follows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so a flag set while the views
            // below are being written survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BannerModel banner = this.banner;
        String imageUrl;
        String description;
        String buttonText;

        long banner_dirtyFlags = dirtyFlags & 3L;
        if (banner_dirtyFlags != 0) {
            if (banner != null) {
                imageUrl = banner.getImageUrlNew();
                description = banner.getDescription();
                buttonText = banner.getButtonText();
            } else {
                // A null banner still reaches the view updates below, so the button text, image
                // and description are all cleared.
                imageUrl = null;
                description = null;
                buttonText = null;
            }
        } else {
            imageUrl = null;
            description = null;
            buttonText = null;
        }
        if (banner_dirtyFlags != 0) {
            actionButton.setText(buttonText);
            // The null third argument gives loadImage no placeholder drawable.
            BindingAdapters.loadImage(imageView, imageUrl, null);
            TextViewBindingAdapter.setText(titleView, description);
        }
    }

    /**
     * Returns true if rebind call is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 3 are the image, title and button, matching the
        // count of four given to mapBindings.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the scheduled rebind writes into
        // those views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
