/*
 * Concrete binding for one YouTube search result that loads the item's image URL into imageOne and
 * puts its title in textView. setItem or setVariable store the item and set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, then rebinds both views
 * when either bit is present.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.YoutubeSearchViewItem;

public class YoutubeSearchItemBinding2 extends YoutubeSearchItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // thumbnailContainer and ytLogo are looked up by id at indices 3 and 4 and carry no
        // bindings. Indices 0 to 2 come from binding tags, which the constructor clears.
        VIEWS_WITH_IDS.put(R.id.thumbnailContainer, 3);
        VIEWS_WITH_IDS.put(R.id.ytLogo, 4);
    }

    private long dirtyFlags = -1L;
    public YoutubeSearchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private YoutubeSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0 and onFieldChange never
        // has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.imageOne.setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the id this class uses for item; any other id returns false.
        if (61 == variableId) {
            setItem((YoutubeSearchViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable YoutubeSearchViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask used below, so both views are rewritten on the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtetro.newglobalsearch.model.YoutubeSearchViewItem item = this.mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;

        // With a null item both strings stay null, so loadImage gets a null URL and a null
        // placeholder, and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.title
                itemTitle = item.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.ixtetro.BindingAdapters.loadImage(this.imageOne, itemImageUrl, (android.graphics.drawable.Drawable) null);
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }
}
