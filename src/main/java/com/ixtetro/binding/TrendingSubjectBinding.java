/*
 * Binds a trending-search entry, with a title, an icon loaded from a URL and a background, inside
 * two nested ConstraintLayouts. setItem or setVariable with the matching id stores the item, sets
 * dirty bit 1 and requests a rebind. In executeBindings the item's live tag chooses both the
 * background drawable and the title colour, and the display text and image URL are written as they
 * are. invalidateAll sets bit 2 so the views are filled once even before an item is given.
 */
package com.ixtetro.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingSubjectViewItem;

public class TrendingSubjectBinding extends TrendingSubjectViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout backgroundLayout;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all four slots only from the views' binding tags.
        sViewsWithIds = null;
    }


    public TrendingSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private TrendingSubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is kept here rather than in the parent class because only this binding
        // changes its background.
        this.backgroundLayout = (ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type makes this cast throw ClassCastException, while null is stored
        // and shows the non-live defaults.
        if (135 == variableId) {
            setItem((TrendingSubjectViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public void setItem(TrendingSubjectViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: from 0 this makes the flags 1, so j in the next pass is 1 and all four view
            // writes happen.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(135);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrendingSubjectViewItem item = this.mItem;
        int titleColors = 0;
        long j = flags & 3L;
        Drawable bgDrawable = null;
        String imageUrl = null;
        boolean isLiveNow = false;
        String searchText = null;
        if (j != 0L) {
            // A null item leaves isLiveNow false, searchText null and imageUrl null.
            if (item != null) {
                imageUrl = item.getImageUrl();
                isLiveNow = item.getLiveTag();
                searchText = item.getDisplay();
            }
            if (j != 0L) {
                // record which live-tag branch the conditional bindings took
                if (isLiveNow) {
                    flags = flags | 8 | 32;
                } else {
                    flags = flags | 4 | 16;
                }
            }
            // Example: a live item gets the live-now background and a pink title, while a non-live
            // or null item gets the plain border and the search title colour.
            bgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundLayout.getContext(), isLiveNow ? R.drawable.bg_live_now_tag : R.drawable
                    .border_item_trending_search);
            // The colour is resolved against tvTitle's context, so it follows that view's theme.
            titleColors = ViewDataBinding.getColorFromResource(this.tvTitle, isLiveNow ? R.color.pink : R.color
                    .search_title);
        }
        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, bgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, searchText);
            this.tvTitle.setTextColor(titleColors);
            // No placeholder is given, unlike the promotional banner, so loadImage receives null
            // as the fallback drawable.
            BindingAdapters.loadImage(ivIcon, imageUrl, null);
        }
    }
}
