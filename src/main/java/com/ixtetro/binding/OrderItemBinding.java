/*
 * Binds a MyOrderResult row by loading the item's image URL into the row's ImageView with
 * BindingAdapters.loadImage. The other views are only referenced. setItem, or setVariable with id
 * 72, stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2.
 * executeBindings reloads the image when either bit is set, that is, for mask 0x3.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.store.model.MyOrderResult;

public class OrderItemBinding extends MyOrderResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The openItem view is found by its id and placed in slot 2, which the constructor casts
        // to TextView.
        sViewsWithIds.put(R.id.openItem, 2);
    }

    private long mDirtyFlags = -1L;

    public OrderItemBinding(DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the image view, both found through their binding
        // tags; slot 2 is the id-mapped text view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.container.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidate bit alone; the next pass handles it
            // like a new item.
            mDirtyFlags = 0x2L;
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
    public void setItem(MyOrderResult item) {
        this.item = item;
        synchronized (this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 72, the same id setVariable accepts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 72 is the item; any other id returns false and changes nothing.
        if (72 == variableId) {
            setItem((MyOrderResult) variable);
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
            // The flags are copied and cleared under the lock, so setItem calls made during the
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderResult item = this.item;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemImgUrl null, and that null URL is still passed to loadImage.
            if (item != null) {
                // read item.imgUrl
                itemImgUrl = item.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, itemImgUrl, null);
        }
    }
}
