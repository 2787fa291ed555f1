/*
 * Concrete PopupBadgeBinding that fills a badge popup card with a PopupBadge's message,
 * description and image. setItem stores the badge, raises dirty bit 1, notifies property 4 and
 * requests a rebind, while invalidateAll raises bit 2. When executeBindings sees either bit, it
 * reads the three strings from the item (all null for a null item), puts the message in titleText
 * and the description in subtitleText, and loads imageUrl into icon with the
 * circle_test_question_attempted drawable as the third argument. The divider and the close button
 * are mapped by id but are never bound to data.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.popactivity.model.PopupBadge;

public class PopupBadgeItemBinding extends PopupBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover slots 4 and 5 only; the root and the three bound views are located by mapBindings
     * without entries here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider7, 4);
        sViewsWithIds.put(R.id.closePopup, 5);
    }
    /**
     * All bits set at first, then 2 after the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mRootCard;

    public PopupBadgeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root card, icon, two text views, divider and close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since a full rebind rereads mItem.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(PopupBadge item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending bit 2; the lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 4 is accepted, the id that setItem notifies; any other id returns false.
        if (4 == variableId) {
            setItem((PopupBadge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setItem arriving mid-bind sets bit 1 again for
            // a later pass.
            mDirtyFlags = 0L;
        }
        PopupBadge localItem = this.mItem;
        String itemImageUrl = null;
        String itemMessage = null;
        String itemDescription = null;

        long temp = dirtyFlags & 3L;
        // For a null item all three strings stay null; for example, setItem(null) sets both texts
        // to null and loads a null URL.
        if (temp != 0 && localItem != null) {

                // read item.description
                itemDescription = localItem.getDescription();
                // read item.imageUrl
                itemImageUrl = localItem.getImageUrl();
                // read item.message
                itemMessage = localItem.getMessage();
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMessage);
            // The drawable is resolved from icon's context on every pass that has a dirty bit set;
            // it is not kept between passes.
            BindingAdapters.loadImage(this.icon, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.circle_test_question_attempted));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
        }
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

    private PopupBadgeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Argument order follows PopupBadgeBinding's constructor: slots 2, 1, 3, 5 and then 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            );
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
