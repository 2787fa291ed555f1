/*
 * Binds a Playlist's name to a single text view inside a LinearLayout row. bind stores the item,
 * sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and executeBindings writes the
 * name only when either bit is pending. The dirty bits are read and cleared together under a lock
 * on this, so an update arriving during a pass is kept for the next one.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.data.remote.models.Playlist;

public class PlaylistItemBinding extends PlaylistBinding {
    /**
     * The superclass takes only the name view, so this class keeps the root layout itself.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 88 is the only accepted variable ID; any other ID returns false.
        if (88 == variableId) {
            bind((Playlist) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(int index, Object viewModelObject, int fieldId) {
        return false;
    }

    public PlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: 0 the root layout and 1 the name view, both located by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if no playlist is ever bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits; 2 still passes the 3 mask, so everything rebinds.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void bind(Playlist item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 alone is enough to make the next pass reread the item.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Playlist item = this.item;
        String name = null;
        // 1 when bit 1 or 2 was pending; flags 1 after bind give 1 & 3 = 1.
        int itemJavaLangObjectNull = (3 & dirtyFlags) != 0 ? 1 : 0;
        // A null item leaves name null, which clears the text view.
        if (itemJavaLangObjectNull != 0 && item != null) {
            name = item.getName();
        }
        // Returns without touching the view when nothing relevant changed.
        if (itemJavaLangObjectNull == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.nameView, name);
    }
}
