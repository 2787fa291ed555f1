/*
 * Binds a StoreResult to a store row through the StoreResultBinding3 base. The root and three
 * id-tagged views fill a four-slot array, which is passed to the superclass in slot order.
 * setStoreResult keeps the result and sets the dirty bit. executeBindings takes a snapshot of the
 * flags, clears them, then loads the result's image URL into imageView, leaving textView and the
 * container to other code.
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
import androidx.databinding.ViewDataBinding;
import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.store.model.StoreResult;

/**
 * The data binding of layout item_store_result_open, as the StoreResultBinding3 its users read. Its views are found by
 * their ids. A pass binds the item's picture, as StoreItemBinding binds one for sale.
 */
public class StoreItemBindingImpl extends StoreResultBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // textView, container and imageView take slots 1 to 3, in the order the superclass
        // constructor expects. The array size 4 is those three plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    private long mDirtyFlags = -1;

    public StoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not among the superclass arguments; it is reached only through bindings[0]
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setStoreResult(@Nullable StoreResult storeResult) {
        // Writes the inherited storeResult field outside the lock. A pass reads whichever value
        // was written last before it runs.
        this.storeResult = storeResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setStoreResult
            // during the pass sets the bit again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreResult storeResult = this.storeResult;
        // Only bit 0x1 exists. It is set at construction and by each setStoreResult, so every pass
        // that follows one of those loads the image.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null result gives a null URL. How the app's loadImage adapter handles null is not
            // decided here.
            BindingAdapters.loadImage(this.imageView, storeResult == null ? null : storeResult.getImgUrl(), null);
        }
    }
}
