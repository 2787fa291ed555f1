/*
 * Shows a game tile's image. bind, or setVariable with id 47, stores a GamesData.Data item and
 * marks it dirty. executeBindings then loads the item's image URL into the image view, together
 * with a grey drawable built from R.color.grey. Both views are kept as fields of this class, and
 * the superclass receives none.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.ui.games.GamesData;

public class GamesItemBinding extends GamesDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by ID. mapBindings fills both slots from layout tags: the card at 0 and
     * the image at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.ImageView imageView;
    // variables
    private long mDirtyFlags = -1L;

    public GamesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GamesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public void bind(GamesData.Data item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending full invalidate.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 47 binds. Other ids return false without touching the item.
        if (47 == variableId) {
            bind((GamesData.Data) variable);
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
            // The flags are copied and cleared under the lock, so requests made during the view
            // update start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imageViewGreyAndroidxDatabindingViewDataBindingSafeUnboxImageViewGrey = null;
        java.lang.String strImageUrl = null;
        GamesData.Data item = this.item;
        int androidxDatabindingViewDataBindingSafeUnboxImageViewGrey = 0;

        // Runs for a new item (bit 1) or a full invalidate (bit 2).
        if ((dirtyFlags & 3) != 0) {


            // A null item leaves the URL null, and that null is still passed to loadImage.
            if (item != null) {
                // read item.imageUrl
                strImageUrl = item.getImageUrl();
            }

            // read @color/grey
            androidxDatabindingViewDataBindingSafeUnboxImageViewGrey = ViewDataBinding.getColorFromResource(this.imageView, R.color.grey);
            // Converts the resolved color int into a ColorDrawable for loadImage's drawable
            // argument. The drawable is rebuilt on every pass.
            imageViewGreyAndroidxDatabindingViewDataBindingSafeUnboxImageViewGrey = androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxImageViewGrey);
        }
        if ((dirtyFlags & 3) != 0) {

            com.ixtetro.BindingAdapters.loadImage(this.imageView, strImageUrl, imageViewGreyAndroidxDatabindingViewDataBindingSafeUnboxImageViewGrey);
        }
    }
}
