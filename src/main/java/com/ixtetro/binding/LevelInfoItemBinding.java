/*
 * Binds a level entry to a row. setViewLevelInfoItem stores the model, marks it dirty and
 * schedules a rebind. executeBindings then reads the level number and the achieved and last flags
 * and writes them to the action button's text, the divider and the icon. The dirty mask is read
 * and written under synchronized(this), and the constructor's invalidateAll makes the first pass
 * fill every view even with no model set. descriptionText is held but never written here.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.model.ViewLevelInfoItemDataModel;

public class LevelInfoItemBinding extends ViewLevelInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only descriptionText is found by ID, into slot 4; the other four slots come from binding
        // tags.
        sViewsWithIds.put(R.id.descriptionText, 4);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; either one triggers the whole refresh in
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public LevelInfoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root layout, icon, button, divider and description, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LevelInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first pass binds the defaults.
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
    public void setViewLevelInfoItem(@Nullable ViewLevelInfoItemDataModel viewLevelInfoItem) {

        this.mViewLevelInfoItem = viewLevelInfoItem;
        synchronized (this) {
            // The OR keeps a pending 0x2. It is set before notifying and requesting the rebind so
            // that the pass sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 140 matches the ID announced in setViewLevelInfoItem; any other ID returns false.
        if (140 == variableId) {
            setViewLevelInfoItem((ViewLevelInfoItemDataModel) variable);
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
            // Because the copy and clear happen under the lock, a model set during a pass raises
            // 0x1 again and is bound by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewLevelInfoItemIsAchievedViewVisibleViewGone = 0;
        boolean viewLevelInfoItemIsAchieved = false;
        ViewLevelInfoItemDataModel viewLevelInfoItem = this.mViewLevelInfoItem;
        boolean viewLevelInfoItemIsLast = false;
        int viewLevelInfoItemIsLastViewGoneViewVisible = 0;
        int viewLevelInfoItemLvl = 0;
        String titleTextViewLevelInfoItemLvl = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null model nothing is read and the defaults apply: level 0 shows as the text
            // "0", the divider is VISIBLE and gets achieved false, and the icon is GONE.
            if (viewLevelInfoItem != null) {
                // read viewLevelInfoItem.isAchieved
                viewLevelInfoItemIsAchieved = viewLevelInfoItem.isAchieved();
                // read viewLevelInfoItem.isLast
                viewLevelInfoItemIsLast = viewLevelInfoItem.isLast();
                // read viewLevelInfoItem.lvl
                viewLevelInfoItemLvl = viewLevelInfoItem.getLvl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewLevelInfoItemIsAchieved) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewLevelInfoItemIsLast) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The icon shows only for achieved levels.
            if ((dirtyFlags & 0x3L) != 0) {
                // read viewLevelInfoItem.isAchieved ? VISIBLE : GONE
                viewLevelInfoItemIsAchievedViewVisibleViewGone = viewLevelInfoItemIsAchieved ? View.VISIBLE : View.GONE;
            }
            // The last row hides its divider: isLast true gives GONE, and any other row keeps it
            // VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                // read viewLevelInfoItem.isLast ? GONE : VISIBLE
                viewLevelInfoItemIsLastViewGoneViewVisible = viewLevelInfoItemIsLast ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(viewLevelInfoItem.lvl)
                titleTextViewLevelInfoItemLvl = String.valueOf(viewLevelInfoItemLvl);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button can go through TextViewBindingAdapter.setText because AppCompatButton is
            // a TextView subclass.
            TextViewBindingAdapter.setText(this.actionButton, titleTextViewLevelInfoItemLvl);
            this.divider.setVisibility(viewLevelInfoItemIsLastViewGoneViewVisible);
            // The divider gets both the visibility and the achieved flag, so a hidden last divider
            // still has its achieved state passed on.
            BindingAdapters.setAchieved(this.divider, viewLevelInfoItemIsAchieved);
            this.iconImage.setVisibility(viewLevelInfoItemIsAchievedViewVisibleViewGone);
        }
    }

}
